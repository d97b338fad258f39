/*
 * Holds one task template as a mutable bean: each private field has a plain getter and setter,
 * with no validation, copying or derived values, so whatever a loader or caller sets is returned
 * unchanged. Int fields read 0 and String fields read null until set. The generic slots are one
 * String, sparam1, plus four ints, param1 to param4, and only code that reads them gives them
 * meaning.
 */
package com.zendalia.entity;

public class TaskTemplate extends DataObject {

	private int templateId;

	private String name;

	private String description;

	private int type;

	/**
	 * next and previous are plain ints; nothing here checks that they match another template's
	 * templateId.
	 */
	private int next;

	private int previous;

	private int conditionType;

	private String sparam1;

	private int param1;

	private int param2;

	private int param3;

	private int param4;

	/**
	 * rewardItem1 pairs with rewardCount1 and rewardItem2 with rewardCount2; setting one half of a
	 * pair leaves the other half as it was.
	 */
	private int rewardItem1;

	private int rewardCount1;

	private int rewardItem2;

	private int rewardCount2;

	public int getConditionType() {
		return conditionType;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public int getNext() {
		return next;
	}

	public int getParam1() {
		return param1;
	}

	public int getParam2() {
		return param2;
	}

	public int getParam3() {
		return param3;
	}

	public int getParam4() {
		return param4;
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

	public String getSparam1() {
		return sparam1;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public void setConditionType(int conditionType) {
		this.conditionType = conditionType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public void setParam1(int param1) {
		this.param1 = param1;
	}

	public void setParam2(int param2) {
		this.param2 = param2;
	}

	public void setParam3(int param3) {
		this.param3 = param3;
	}

	public void setParam4(int param4) {
		this.param4 = param4;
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

	public void setSparam1(String sparam1) {
		this.sparam1 = sparam1;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}

}
