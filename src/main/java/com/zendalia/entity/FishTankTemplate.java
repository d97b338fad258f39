/*
 * Holds one fish tank template row: capacity, prices, point exchange, sell gain, type, name and
 * description. Printing goes through DataObject, so toString joins all nine declared fields with
 * "|".
 */
package com.zendalia.entity;

public class FishTankTemplate extends DataObject {
	/**
	 * 容量
	 */
	private int capacity;

	/**
	 * 描述：描述信息
	 */
	private String description;

	/**
	 * 购买价格
	 */
	private int gold;

	/**
	 * 初始刀
	 */
	private int initGold;

	/**
	 * 名字
	 */
	private String name;

	/**
	 * 积分兑换
	 */
	private int point;

	/**
	 * 售卖收益
	 */
	private int sellGain;
	/**
	 * 鱼缸Id
	 */
	private int templateId;
	/**
	 * 类型
	 */
	private int type;

	public int getCapacity() {
		return capacity;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * gold, initGold, point and sellGain are separate ints; nothing in this class derives one from
	 * another.
	 */
	public int getGold() {
		return gold;
	}

	public int getInitGold() {
		return initGold;
	}

	public String getName() {
		return name;
	}

	public int getPoint() {
		return point;
	}

	public int getSellGain() {
		return sellGain;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	/**
	 * A null description or name shows up as the text "null" in toString, because DataObject
	 * returns the String as is.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setInitGold(int initGold) {
		this.initGold = initGold;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSellGain(int sellGain) {
		this.sellGain = sellGain;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
