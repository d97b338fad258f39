package com.zendalia.charge;

import java.util.Map;

/**
 * 用于统计打点的接口
 * 
 *
 */
public interface StatisticsInterface {
	
	/**
	 * 用于上报关卡通过情况，用数字记录关卡
	 */
	public void recordValue(int stageId);
	
	/**
	 * 记录用户操作行为事件**
	 */
	public void recordEvent(String eventId);
	
	/**
	 * 用于用户购买或支付行为概况的数据收集。
	 */
	public void recordPurchase(String orderid, String item, double price,
			String currencyType, double virtualAmount, String paymentType);
	
	/**
	 * 记录一个带参数的事件
	 * 
	 * @param eventId
	 * @param params
	 */
	public void recordEventWithParams(String eventId, Map params);

	/**
	 * 用于自定义页面记录接口
	 * 
	 * @param url
	 */
	public void recordPageView(final java.lang.String url);
}
