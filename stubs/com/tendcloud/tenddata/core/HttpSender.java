// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the upload.
// There is no server: nothing is sent, the answer is always "not sent" and the events stay in
// the local store.
package com.tendcloud.tenddata.core;

final class HttpSender {

	static boolean send(String json) {
		return false;
	}
}
