/*
 * Holds one fish entry in a stage setup: which fish, its formation, drop group, gunId, a posX/posY
 * position, a probability, and four int multipliers for price, sensitivity, speed and tenacity. It
 * extends nothing and does not override toString, so printing shows the default Object form.
 */
package com.zendalia.entity;

public class StageFishConfigTemplate {
	/**
	 * 掉落Id
	 */
	private int dropId;
	/**
	 * 关卡中的鱼
	 */
	private int fishId;
	/**
	 * 鱼阵
	 */
	private int formation;

	/**
	 * gunId, posX and posY are plain ints that default to 0 until set; nothing in this class
	 * checks their range.
	 */
	private int gunId;

	private int posX;
	private int posY;
	/**
	 * 价格倍数
	 */
	private int priceTimes;

	/**
	 * 概率
	 */
	private int probability;
	/**
	 * 敏感倍数
	 */
	private int sensitiveTimes;
	/**
	 * 设置ID
	 */
	private int setId;
	/**
	 * 速度倍数
	 */
	private int speedTimes;

	/**
	 * 关卡configId
	 */
	private int templateId;

	/**
	 * 耐力倍数
	 */
	private int tenacityTimes;

	/**
	 * 类型
	 */
	private int type;

	public int getDropId() {
		return dropId;
	}

	public int getFishId() {
		return fishId;
	}

	public int getFormation() {
		return formation;
	}

	public int getGunId() {
		return gunId;
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}

	public int getPriceTimes() {
		return priceTimes;
	}

	public int getProbability() {
		return probability;
	}

	public int getSensitiveTimes() {
		return sensitiveTimes;
	}

	public int getSetId() {
		return setId;
	}

	/**
	 * The multipliers are raw ints; nothing in this class applies them to a fish's values.
	 */
	public int getSpeedTimes() {
		return speedTimes;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getTenacityTimes() {
		return tenacityTimes;
	}

	public int getType() {
		return type;
	}

	public void setDropId(int dropId) {
		this.dropId = dropId;
	}

	public void setFishId(int fishId) {
		this.fishId = fishId;
	}

	public void setFormation(int formation) {
		this.formation = formation;
	}

	public void setGunId(int gunId) {
		this.gunId = gunId;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public void setPriceTimes(int priceTimes) {
		this.priceTimes = priceTimes;
	}

	public void setProbability(int probability) {
		this.probability = probability;
	}

	public void setSensitiveTimes(int sensitiveTimes) {
		this.sensitiveTimes = sensitiveTimes;
	}

	public void setSetId(int setId) {
		this.setId = setId;
	}

	public void setSpeedTimes(int speedTimes) {
		this.speedTimes = speedTimes;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setTenacityTimes(int tenacityTimes) {
		this.tenacityTimes = tenacityTimes;
	}

	public void setType(int type) {
		this.type = type;
	}
}
