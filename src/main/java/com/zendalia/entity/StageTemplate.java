/*
 * Holds one stage: cost, open type and value, trigger condition and event, its fish set, first
 * fish, neighbouring stages and two first-clear rewards. Printing uses DataObject, which joins all
 * seventeen declared fields with "|".
 */
package com.zendalia.entity;

/**
 * 关卡信息
 * 
 */
public class StageTemplate extends DataObject {
	/**
	 * 副本的触发条件
	 */
	private int conditionId;

	/**
	 * 花费刀数
	 */
	private int costGold;
	/**
	 * 描述
	 */
	private String description;

	/**
	 * 触发的事件Id
	 */
	private int eventId;

	/**
	 * stage fishset id
	 */
	private int fishSetId;

	/**
	 * 关卡的第一个鱼
	 */
	private int fisrtFish;

	/**
	 * 名字
	 */
	private String name;

	/**
	 * 关卡的下一个
	 */
	private int next;

	/**
	 * 副本开启类型
	 */
	private int openType;

	/**
	 * 副本开启的数值
	 */
	private int optenValue;

	/**
	 * 关卡的上一个
	 */
	private int previous;

	/**
	 * 首通奖励的道具数量1
	 */
	private int rewardCount1;
	/**
	 * The second reward count pairs with rewardItem2, just as rewardCount1 pairs with rewardItem1;
	 * the pairing comes only from the names.
	 */
	private int rewardCount2;

	/**
	 * 首通奖励的道具1
	 */
	private int rewardItem1;

	private int rewardItem2;

	/**
	 * 关卡configId
	 */
	private int templateId;
	/**
	 * 类型
	 */
	private int type;

	/**
	 * conditionId and eventId are stored only as ids; this class never resolves them.
	 */
	public int getConditionId() {
		return conditionId;
	}

	public int getCostGold() {
		return costGold;
	}

	public String getDescription() {
		return description;
	}

	public int getEventId() {
		return eventId;
	}

	public int getFishSetId() {
		return fishSetId;
	}

	/**
	 * The getter and setter keep the field's spelling, fisrtFish, just as getOptenValue keeps
	 * optenValue. Renaming only the field leaves these accessor names unchanged.
	 */
	public int getFisrtFish() {
		return fisrtFish;
	}

	public String getName() {
		return name;
	}

	/**
	 * next and previous are plain ints; nothing in this class checks that they form a consistent
	 * chain.
	 */
	public int getNext() {
		return next;
	}

	public int getOpenType() {
		return openType;
	}

	public int getOptenValue() {
		return optenValue;
	}

	public int getPrevious() {
		return previous;
	}

	public int getRewardCount1() {
		return rewardCount1;
	}

	public int getRewardCount2() {
		return rewardCount2;
	}

	public int getRewardItem1() {
		return rewardItem1;
	}

	public int getRewardItem2() {
		return rewardItem2;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public void setConditionId(int conditionId) {
		this.conditionId = conditionId;
	}

	public void setCostGold(int costGold) {
		this.costGold = costGold;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public void setFishSetId(int fishSetId) {
		this.fishSetId = fishSetId;
	}

	public void setFisrtFish(int fisrtFish) {
		this.fisrtFish = fisrtFish;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public void setOpenType(int openType) {
		this.openType = openType;
	}

	public void setOptenValue(int optenValue) {
		this.optenValue = optenValue;
	}

	public void setPrevious(int previous) {
		this.previous = previous;
	}

	public void setRewardCount1(int rewardCount1) {
		this.rewardCount1 = rewardCount1;
	}

	public void setRewardCount2(int rewardCount2) {
		this.rewardCount2 = rewardCount2;
	}

	public void setRewardItem1(int rewardItem1) {
		this.rewardItem1 = rewardItem1;
	}

	public void setRewardItem2(int rewardItem2) {
		this.rewardItem2 = rewardItem2;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
