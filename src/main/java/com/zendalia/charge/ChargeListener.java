package com.zendalia.charge;

/**
 * 计费接口，包括成功和取消两个监听接口
 * 
 */
public interface ChargeListener {
	
	/**
	 * 支付成功的回调接口
	 */
	public void onSuccess(String cpparam);
	
	/**
	 * 订购结束的回调接口
	 */
	public void onFinished();
}
