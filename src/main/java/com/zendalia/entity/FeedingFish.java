/*
 * Tracks one fish being raised for a user on a stage: when feeding began, when it was last
 * harvested, an expected harvest count and a status. Instances sort by fishTempId. It does not
 * extend DataObject, so toString is the default Object form.
 */
package com.zendalia.entity;

import java.util.Date;

public class FeedingFish implements Comparable {
	/**
	 * 喂养开始时间
	 */
	private Date feedTime;
	/**
	 * 养殖鱼ID
	 */
	private int fishTempId;
	/**
	 * 预期可以收获的数量
	 */
	private int harvestCount;
	/**
	 * 最后收获时间
	 */
	private Date harvestTime;

	/**
	 * 状态
	 */
	private int statu;
	/**
	 * 设置ID
	 */
	private int stageId;
	/**
	 * 模板ID
	 */
	private int templateId;
	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * Both timestamps are set at the moment of construction. statu starts at 0, and harvestCount
	 * keeps its default of 0 until it is set.
	 */
	public FeedingFish(int templateId, String userId, int fishTempId,
			int stageId) {
		this.templateId = templateId;
		this.userId = userId;
		this.fishTempId = fishTempId;
		feedTime = new Date();
		harvestTime = new Date();
		statu = 0;
		this.stageId = stageId;
	}

	@Override
	public int compareTo(Object other) {
		// Sorting through the raw Comparable arrives here. The cast throws ClassCastException for
		// any argument that is not a FeedingFish.
		return compareTo((FeedingFish) other);
	}

	public int compareTo(FeedingFish other) {
		// Sorts ascending by fishTempId: 3 against 5 gives -2, so 3 sorts first.
		return getFishTempId() - other.getFishTempId();
	}

	public Date getFeedTime() {
		return feedTime;
	}

	public int getFishTempId() {
		return fishTempId;
	}

	public int getHarvestCount() {
		return harvestCount;
	}

	public Date getHarvestTime() {
		return harvestTime;
	}

	public int getStageId() {
		return stageId;
	}

	public int getStatu() {
		return statu;
	}

	public int getTemplateId() {
		return templateId;
	}

	public String getUserId() {
		return userId;
	}

	public void setFeedTime(Date feedTime) {
		this.feedTime = feedTime;
	}

	public void setFishTempId(int fishTempId) {
		this.fishTempId = fishTempId;
	}

	public void setHarvestCount(int harvestCount) {
		this.harvestCount = harvestCount;
	}

	public void setHarvestTime(Date harvestTime) {
		this.harvestTime = harvestTime;
	}

	public void setStageId(int stageId) {
		this.stageId = stageId;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
