// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): reports a
// finished web-bundle download. Kept in memory by SdkContext; nothing is sent.
package com.tendcloud.tenddata.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.tendcloud.tenddata.SdkContext;

final class Tracker {

	static void send(Context context, JSONObject params, boolean now) {
		Map<String, Object> event = new HashMap<String, Object>();
		event.put("params", params);
		event.put("now", now);
		SdkContext.trackEvent("download", event);
	}
}
