/*
 * Carries a fish's settings: type, rate, speed, formation, config id and swim style, all given to
 * the constructor.
 */
package com.zendalia.entity;

public class FishData {
	/**
	 * fishConfigId has no setter, so the value given here is the only one it ever holds. The other
	 * five can be changed later.
	 */
	public FishData(int type, int rate, float speed, int formation,
			int fishConfigId, int style) {
		this.type = type;
		this.rate = rate;
		this.speed = speed;
		this.formation = formation;
		this.fishConfigId = fishConfigId;
		this.style = style;
	}

	private int fishConfigId;
	private int formation;
	private int rate;
	private float speed;

	/**
	 * 游动模式
	 */
	private int style;

	/**
	 * 鱼的类型
	 */
	private int type;

	public int getFishConfigId() {
		return fishConfigId;
	}

	public int getFormation() {
		return formation;
	}

	public int getRate() {
		return rate;
	}

	public float getSpeed() {
		return speed;
	}

	public int getStyle() {
		return style;
	}

	public int getType() {
		return type;
	}

	public void setFormation(int formation) {
		this.formation = formation;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setType(int type) {
		this.type = type;
	}
}
