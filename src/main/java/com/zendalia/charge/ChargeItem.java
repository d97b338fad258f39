/*
 * Holds one purchasable charge point as fixed values: a display name, the channel pay code, the
 * lookup key and a price in cents. Several getters are aliases that return the same field under
 * another name. The fields have no setters, so the values cannot change after construction.
 */
package com.zendalia.charge;

/**
 * 计费点信息：名称、计费代码、计费点key和价格（单位为分）
 * 
 */
public class ChargeItem {

	/**
	 * 计费点名称，如"25钻"
	 */
	private String name;
	/**
	 * 渠道的计费代码，如MM的"30000884095904"
	 */
	private String payCode;
	/**
	 * 计费点key，如"diamond25"，ChargeManager.getProduct按它查找
	 */
	private String productId;
	/**
	 * 价格，单位为分
	 */
	private int price;

	public ChargeItem(String name, String payCode, String productId, int price) {
		this.name = name;
		this.payCode = payCode;
		this.productId = productId;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name also serves as the source ("来源") of a purchase in the analytics record.
	 */
	public String getSource() {
		return name;
	}

	public String getPayCode() {
		return payCode;
	}

	public String getProductId() {
		return productId;
	}

	/**
	 * The key, as ChargeManager.buildOrderId(productId) ends an order id with it.
	 */
	public String getCode() {
		return productId;
	}

	/**
	 * A third alias of productId, beside getProductId and getCode.
	 */
	public String getId() {
		return productId;
	}

	public int getPrice() {
		return price;
	}

	/**
	 * The same value as getPrice, in cents. For example, 600 means 6.00 in the main currency unit.
	 */
	public int getAmount() {
		return price;
	}
}
