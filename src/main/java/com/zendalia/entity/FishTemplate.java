/*
 * Describes one kind of fish: catch reward, growth time and chance, difficulty and rarity stars,
 * sale price, movement and event data. Instances order by getGold through Comparable, and
 * getRealSpeed scales the stored integer speed. Printing uses DataObject's reflective toString
 * over every field declared here.
 */
package com.zendalia.entity;

public class FishTemplate extends DataObject implements Comparable {
	/**
	 * 成长几率
	 */
	private int cubPro;

	/**
	 * 描述
	 */
	private String description;

	/**
	 * 困难星级
	 */
	private int difficultyStar;

	/**
	 * 触发的鱼事件
	 */
	private int eventId;
	/**
	 * Because the field is named getCount, its accessors are getGetCount and setGetCount.
	 */
	private int getCount;
	/**
	 * 捕获奖励
	 */
	private int getGold;

	/**
	 * 升级经验
	 */
	private int gp;

	/**
	 * 成长成熟需要的时间
	 */
	private int growupTm;

	/**
	 * 钓鱼间隔
	 */
	private int intervals;

	/**
	 * 幼苗是否可以喂食
	 */
	private int isFeed;

	/**
	 * 鱼的名称
	 */
	private String name;

	/**
	 * 鱼儿的图片
	 */
	private String pic;

	private int picTimes;

	/**
	 * 收益
	 */
	private int profit;
	/**
	 * 稀有星级
	 */
	private int rareStar;

	/**
	 * 售卖价格
	 */
	private int sellPrice;

	/**
	 * 敏感几率
	 */
	private int sensitives;
	/**
	 * 属类型的子类型
	 */
	private int sonType;

	/**
	 * 间距
	 */
	private int space;

	/**
	 * 移动速度
	 */
	private int speed;

	/**
	 * 鱼Id
	 */
	private int templateId;

	/**
	 * 耐力
	 */
	private int tenacity;
	private int type;

	/**
	 * Orders by getGold ascending; equal values compare as 0.
	 */
	public int compareTo(FishTemplate fishCard) {
		return Integer.compare(getGold, fishCard.getGetGold());
	}

	/**
	 * Raw Comparable entry point used by sorting. It casts and delegates to the typed overload, so
	 * any argument that is not a FishTemplate throws ClassCastException.
	 */
	@Override
	public int compareTo(Object paramT) {
		return compareTo((FishTemplate) paramT);
	}

	public int getCubPro() {
		return cubPro;
	}

	public String getDescription() {
		return description;
	}

	public int getDifficultyStar() {
		return difficultyStar;
	}

	public int getEventId() {
		return eventId;
	}

	public int getGetCount() {
		return getCount;
	}

	/**
	 * The field getGold gives this accessor its doubled name. It is also the sort key used by
	 * compareTo.
	 */
	public int getGetGold() {
		return getGold;
	}

	public int getGp() {
		return gp;
	}

	public int getGrowupTm() {
		return growupTm;
	}

	public int getIntervals() {
		return intervals;
	}

	/**
	 * Kept as an int rather than a boolean, so DataObject prints it as a number.
	 */
	public int getIsFeed() {
		return isFeed;
	}

	public String getName() {
		return name;
	}

	public String getPic() {
		return pic;
	}

	public int getPicTimes() {
		return picTimes;
	}

	public int getProfit() {
		return profit;
	}

	public int getRareStar() {
		return rareStar;
	}

	/**
	 * Returns speed * per / 10000 as a float, and a per of zero or below is replaced by 100. With
	 * speed 200, per 0 gives 200 * 100 / 10000 = 2.0, and per 150 gives 3.0.
	 */
	public float getRealSpeed(int per) {
		if (per <= 0) {
			per = 100;
		}
		// The cast makes the arithmetic float. In int math, speed 150 with per 50 would give 7500
		// / 10000 = 0 instead of 0.75.
		return (float) (speed) * per / 10000;
	}

	public int getSellPrice() {
		return sellPrice;
	}

	public int getSensitives() {
		return sensitives;
	}

	public int getSonType() {
		return sonType;
	}

	public int getSpace() {
		return space;
	}

	/**
	 * Returns the raw stored value; callers that want the scaled speed use getRealSpeed.
	 */
	public int getSpeed() {
		return speed;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getTenacity() {
		return tenacity;
	}

	public int getType() {
		return type;
	}

	public void setCubPro(int cubPro) {
		this.cubPro = cubPro;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDifficultyStar(int difficultyStar) {
		this.difficultyStar = difficultyStar;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public void setGetCount(int getCount) {
		this.getCount = getCount;
	}

	public void setGetGold(int getGold) {
		this.getGold = getGold;
	}

	public void setGp(int gp) {
		this.gp = gp;
	}

	public void setGrowupTm(int growupTm) {
		this.growupTm = growupTm;
	}

	public void setIntervals(int intervals) {
		this.intervals = intervals;
	}

	public void setIsFeed(int isFeed) {
		this.isFeed = isFeed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPicTimes(int picTimes) {
		this.picTimes = picTimes;
	}

	public void setProfit(int profit) {
		this.profit = profit;
	}

	public void setRareStar(int rareStar) {
		this.rareStar = rareStar;
	}

	public void setSellPrice(int sellPrice) {
		this.sellPrice = sellPrice;
	}

	public void setSensitives(int sensitives) {
		this.sensitives = sensitives;
	}

	public void setSonType(int sonType) {
		this.sonType = sonType;
	}

	public void setSpace(int space) {
		this.space = space;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setTenacity(int tenacity) {
		this.tenacity = tenacity;
	}

	public void setType(int type) {
		this.type = type;
	}

}
