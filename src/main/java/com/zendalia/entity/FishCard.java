/*
 * Records a fish card a user owns on a stage, printed through DataObject's reflective toString.
 * Sorting puts the higher statu first, then the later getTm, then the smaller fishId.
 */
package com.zendalia.entity;

import java.util.Date;

public class FishCard extends DataObject implements Comparable {
	/**
	 * 鱼的ID号
	 */
	private int fishId;

	/**
	 * 获得时间
	 */
	private Date getTm;

	/**
	 * 设置ID
	 */
	private int stageId;

	/**
	 * 状态
	 */
	private int statu;

	/**
	 * 用户ID
	 */
	private String userId;

	@Override
	public int compareTo(Object other) {
		return compareTo((FishCard) other);
	}

	/**
	 * Both getTm values must be non-null. Example: statu 1 against 0 gives 0 - 1 = -1, so the
	 * status-1 card comes first.
	 */
	public int compareTo(FishCard fishCard) {
		int k = (fishCard.getStatu() - statu);// 降序
		if (k == 0)
			k = Long.compare(fishCard.getGetTm().getTime(), getTm.getTime());// 降序
		if (k == 0)
			k = getFishId() - fishCard.getFishId(); // 最后按fishId升序
		return k;

	}

	

	public int getFishId() {
		return fishId;
	}

	public Date getGetTm() {
		return getTm;
	}

	public int getStageId() {
		return stageId;
	}

	public int getStatu() {
		return statu;
	}

	public String getUserId() {
		return userId;
	}

	public void setFishId(int fishId) {
		this.fishId = fishId;
	}

	public void setGetTm(Date getTm) {
		this.getTm = getTm;
	}

	public void setStageId(int stageId) {
		this.stageId = stageId;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
