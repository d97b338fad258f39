// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the page
// (mission) call. Events are kept in memory by SdkContext; nothing is sent.
package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

public class f {

	public static void a(String page) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		SdkContext.trackEvent("page", params);
	}
}
