// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the charge
// request and charge success calls. Events are kept in memory by SdkContext; nothing is sent.
package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

public class g {

	public static void a(String orderId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		SdkContext.trackEvent("chargeSuccess", params);
	}

	public static void a(String orderId, String item, double price, String currency, double virtualAmount,
			String paymentType) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		params.put("item", item);
		params.put("price", price);
		params.put("currency", currency);
		params.put("virtualAmount", virtualAmount);
		params.put("paymentType", paymentType);
		SdkContext.trackEvent("chargeRequest", params);
	}
}
