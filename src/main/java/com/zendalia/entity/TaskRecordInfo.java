/*
 * Plain record tying one task to one player. The user and task ids are set only by the constructor
 * and have no setters, while the state and the three progress values change through setters.
 */
package com.zendalia.entity;

/**
 * 任务记录: the state of one task for one player, saved by TaskRecordInfoStore. statu is the
 * task state, param1..param3 the progress values the task conditions keep.
 */
public class TaskRecordInfo extends DataObject {
	private String userId;
	private int taskId;
	/**
	 * Starts at 0 until setStatu is called, as do the three params.
	 */
	private int statu;
	private int param1;
	private int param2;
	private int param3;

	public TaskRecordInfo(String userId, int taskId) {
		this.userId = userId;
		this.taskId = taskId;
	}

	public String getUserId() {
		return userId;
	}

	public int getTaskId() {
		return taskId;
	}

	public int getStatu() {
		return statu;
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

	public void setStatu(int statu) {
		this.statu = statu;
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
}
