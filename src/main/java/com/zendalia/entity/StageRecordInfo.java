/*
 * Plain bean holding one player's stored result for one stage node. Every field is written and
 * read as given, and the class does not compare old and new results.
 */
package com.zendalia.entity;

import java.util.Date;

/**
 * 关卡记录: the best star count and score of one stage node, saved by StageRecordInfoStore.
 */
public class StageRecordInfo extends DataObject {
	/**
	 * 用户ID
	 */
	private String userId;
	/**
	 * 关卡ID
	 */
	private int nodeId;
	/**
	 * star and score start at 0, and time stays null, until their setters run.
	 */
	private int star;
	private int score;
	/**
	 * 首次通过时间
	 */
	private Date time;

	public String getUserId() {
		return userId;
	}

	public int getNodeId() {
		return nodeId;
	}

	public int getStar() {
		return star;
	}

	public int getScore() {
		return score;
	}

	public Date getTime() {
		return time;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTime(Date time) {
		this.time = time;
	}
}
