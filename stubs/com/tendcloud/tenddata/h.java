// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): start,
// resume/pause of an activity and custom events. Events are kept in memory by SdkContext;
// nothing is sent.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h {

	public static void a(Context context, String appId, String channelId) {
		SdkContext.init(context, appId, channelId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId);
		params.put("channel", channelId);
		SdkContext.trackEvent("init", params);
	}

	public static void a(Activity activity) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("activity", activity.getClass().getName());
		SdkContext.trackEvent("resume", params);
	}

	public static void b(Activity activity) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("activity", activity.getClass().getName());
		SdkContext.trackEvent("pause", params);
	}

	public static void a(String eventId, Map params) {
		SdkContext.trackEvent(eventId, params);
	}
}
