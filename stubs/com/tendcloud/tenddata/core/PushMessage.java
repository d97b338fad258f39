// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): a push id to
// register: app key, push id and push platform.
package com.tendcloud.tenddata.core;

final class PushMessage {

	final String appKey;
	final String pushId;
	final String platform;

	PushMessage(String appKey, String pushId, String platform) {
		this.appKey = appKey;
		this.pushId = pushId;
		this.platform = platform;
	}
}
