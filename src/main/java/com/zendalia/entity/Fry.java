/*
 * Holds a count for one fishId belonging to a user on a stage. Its toString comes from
 * DataObject's reflective join of these four fields.
 */
package com.zendalia.entity;

public class Fry extends DataObject {
	private int stageId;
	private String userId;
	private int fishId;
	private int count;
	
	/**
	 * Setters and direct assignment have the same effect here, since both setters only store the
	 * value.
	 */
	public Fry(String userId, int fishId, int count, int stageId) {
		setUserId(userId);
		this.fishId = fishId;
		this.count = count;
		setStageId(stageId);
	}
	
	public int getCount() {
		return count;
	}
	public int getFishId() {
		return fishId;
	}
	public int getStageId() {
		return stageId;
	}
	public String getUserId() {
		return userId;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setFishId(int fishId) {
		this.fishId = fishId;
	}
	public void setStageId(int stageId) {
		this.stageId = stageId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
