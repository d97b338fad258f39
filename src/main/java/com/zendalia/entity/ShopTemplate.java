/*
 * Plain bean for one shop entry, filled through its setters and read through its getters, with no
 * checks or derived values. The five reward slots are numbered field pairs, not an array, so code
 * that walks them must call each getItemN and getCountN by hand.
 */
package com.zendalia.entity;

/**
 * 商店模板: what one shop entry costs (gold, diamonds) and the up to five items with their counts
 * it gives (GameManager.buyShopItem). An item id of 0 means an empty slot.
 */
public class ShopTemplate extends DataObject {
	private int templateId;
	/**
	 * The gold and diamond prices are independent fields; this class never checks their sign or
	 * whether both are set.
	 */
	private int gold;
	private int diamonds;
	/**
	 * Slot 1 of 5; each itemN pairs with the countN of the same number, e.g. item2 with count2.
	 */
	private int item1;
	private int count1;
	private int item2;
	private int count2;
	private int item3;
	private int count3;
	private int item4;
	private int count4;
	private int item5;
	private int count5;

	public int getTemplateId() {
		return templateId;
	}

	public int getGold() {
		return gold;
	}

	public int getDiamonds() {
		return diamonds;
	}

	public int getItem1() {
		return item1;
	}

	public int getCount1() {
		return count1;
	}

	public int getItem2() {
		return item2;
	}

	public int getCount2() {
		return count2;
	}

	public int getItem3() {
		return item3;
	}

	public int getCount3() {
		return count3;
	}

	public int getItem4() {
		return item4;
	}

	public int getCount4() {
		return count4;
	}

	public int getItem5() {
		return item5;
	}

	public int getCount5() {
		return count5;
	}

	/**
	 * No validation: any int, including 0 or a negative value, is stored as given.
	 */
	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setDiamonds(int diamonds) {
		this.diamonds = diamonds;
	}

	public void setItem1(int item1) {
		this.item1 = item1;
	}

	public void setCount1(int count1) {
		this.count1 = count1;
	}

	public void setItem2(int item2) {
		this.item2 = item2;
	}

	public void setCount2(int count2) {
		this.count2 = count2;
	}

	public void setItem3(int item3) {
		this.item3 = item3;
	}

	public void setCount3(int count3) {
		this.count3 = count3;
	}

	public void setItem4(int item4) {
		this.item4 = item4;
	}

	public void setCount4(int count4) {
		this.count4 = count4;
	}

	public void setItem5(int item5) {
		this.item5 = item5;
	}

	public void setCount5(int count5) {
		this.count5 = count5;
	}
}
