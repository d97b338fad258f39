// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): one stored event.
package com.tendcloud.tenddata.core;

final class EventRecord {

	int id;
	String data;
	boolean saved;

	EventRecord() {
	}

	EventRecord(String json) {
		this.data = json;
	}
}
