package com.zendalia.charge;

/**
 * amount is in fen, and productId receives the item's pay code.
 */
public interface ChargeCallback {
	
	/**
	 * 请求计费
	 * 
	 * @param productId
	 * @param orderId
	 * @param amount
	 */
	public void requestPayment(String productId, String orderId, int amount);

}
