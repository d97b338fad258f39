/*
 * Binds one bag item row for a user: item id, count, grade, bag page, position and the time it was
 * added. It is printed through DataObject's reflective toString.
 */
package com.zendalia.entity;

import java.util.Date;

/**
 * 道具信息数据绑定类
 * 
 */
public class ItemInfo extends DataObject {

	/**
	 * 放入背包的时间
	 */
	private Date addTime;

	/**
	 * 背包页Id
	 */
	private int bagType;

	private int count;
	/**
	 * 等级
	 */
	private int grade;
	private int id;
	/**
	 * 道具Id
	 */
	private int itemId;
	/**
	 * 坐标位置
	 */
	private int pos;

	/**
	 * Starts as a single space rather than null, so an unset user prints as a blank instead of the
	 * text "null".
	 */
	private String userId = " ";

	public Date getAddTime() {
		return addTime;
	}

	public int getBagType() {
		return bagType;
	}

	public int getCount() {
		return count;
	}

	public int getGrade() {
		return grade;
	}

	public int getId() {
		return id;
	}

	public int getItemId() {
		return itemId;
	}

	public int getPos() {
		return pos;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * When printed, addTime is formatted by TimeUtil.getDateFormat, so a null Date produces
	 * whatever that method returns for null.
	 */
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public void setBagType(int bagType) {
		this.bagType = bagType;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
