/*
 * Implements StatisticsInterface as a lazily created singleton that forwards each call to static
 * members of bundled tenddata library classes. The account field is obtained once per instance,
 * from the ResourceVersion string, and recordValue passes stage ids to it.
 */
package com.zendalia.charge;

import java.util.Map;

import com.zendalia.com.g.support.ResourceVersion;

/**
 * 接入TalkingData数据平台的实现
 * 
 */
public class StatisticsImpl implements StatisticsInterface {

	private static StatisticsImpl instance;
	com.tendcloud.tenddata.b_2 account = com.tendcloud.tenddata.b_2.a(ResourceVersion.getInstance()
			.getVersion());

	private StatisticsImpl() {
	}

	public static StatisticsImpl getInstance() {
		if (null == instance)
			instance = new StatisticsImpl();
		return instance;
	}

	@Override
	public void recordValue(int stageId) {
		account.a(stageId);
	}

	@Override
	public void recordEvent(String eventId) {
		com.tendcloud.tenddata.g.a(eventId);
	}

	/**
	 * When called through StatisticManager.recordPurchase, the price arrives already divided by
	 * 100.
	 */
	@Override
	public void recordPurchase(String orderid, String item, double price,
			String currencyType, double virtualAmount, String paymentType) {
		com.tendcloud.tenddata.g.a(orderid, item, price, currencyType,
				virtualAmount, paymentType);

	}

	@Override
	public void recordEventWithParams(String eventId, Map params) {
		com.tendcloud.tenddata.h.a(eventId, params);
	}

	@Override
	public void recordPageView(String url) {
		com.tendcloud.tenddata.f.a(url);
	}

}
