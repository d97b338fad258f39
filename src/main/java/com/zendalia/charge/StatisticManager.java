package com.zendalia.charge;

import java.util.Map;

/**
 * 数据统计类
 * 
 *
 */
public class StatisticManager {
	
	private static StatisticManager instance;
	/**
	 * Until setStatistics is called, every record method only prints a line and drops the data.
	 */
	private StatisticsInterface statistics;
	public static String tag = "";

	private StatisticManager(){}
	
	/**
	 * 获取单例
	 * @return
	 */
	public static StatisticManager getInstance(){
		// Lazy creation without locking; the first call should come from one thread.
		if(null == instance){
			instance = new StatisticManager();
		}
		return instance;
	}

	/**
	 * 记录关卡
	 * @param value
	 */
	public void recordValue(int value){
		if(null != statistics)
			statistics.recordValue(value);
		else System.out.println("StatisticInterface instance is null");
	}
	
	/**
	 * 注册StatisticInterface的实例
	 * @param statistics
	 */
	public void setStatistics(StatisticsInterface statistics){
		this.statistics = statistics;
	}
	
	/**
	 * 记录用户的点击事件
	 * @param eventId
	 */
	public void recordEvent(String eventId){
		if(null != statistics)
			statistics.recordEvent(eventId);
		else System.out.println("StatisticInterface instance is null");
	}
	
	/**
	 * 记录用户支付行为，price单位为分，上报时换算为元
	 * 
	 * @param orderid
	 * @param item
	 * @param price
	 * @param currencyType
	 * @param virtualAmount
	 * @param paymentType
	 */
	public void recordPurchase(String orderid, String item, double price,
			String currencyType, double virtualAmount, String paymentType) {
		// Converts fen to yuan, so 600 is reported as 6.0. virtualAmount and the other arguments pass
		// through unchanged.
		if(null != statistics)
			statistics.recordPurchase(orderid, item, price / 100.0, currencyType, virtualAmount, paymentType);
		else System.out.println("StatisticInterface instance is null");
	}
	
	/**
	 * 记录事件
	 * 
	 * @param eventId
	 * @param params
	 */
	public void recordEventWithParams(String eventId, Map params) {
		if(null != statistics)
			statistics.recordEventWithParams(eventId, params);
		else System.out.println("StatisticInterface instance is null");
	}
	
	/**
	 * 记录打开页面
	 * 
	 * @param url
	 */
	public void recordPageView(final java.lang.String url) {
		if(null != statistics)
			statistics.recordPageView(url);
		else System.out.println("StatisticInterface instance is null");
	}
}
