/*
 * Plain bean for one stage condition row. Every field is set and read as stored, and the meaning
 * of param1 to param3 depends on type and sonType, which this class does not check.
 */
package com.zendalia.entity;

/**
 * 关卡条件模板: one goal (type 1, pass condition) or limit (any other type) of a stage, grouped by
 * setId (StageTemplate.conditionId). sonType selects the kind of condition, param1..param3 its
 * values.
 */
public class StageConditionTemplate extends DataObject {
	private int templateId;
	private int setId;
	private int type;
	private int sonType;
	/**
	 * name is the only reference field and stays null if never set.
	 */
	private String name;
	/**
	 * Unset params keep Java's default of 0, so a condition that uses fewer than three params
	 * leaves the rest at 0.
	 */
	private int param1;
	private int param2;
	private int param3;

	public int getTemplateId() {
		return templateId;
	}

	public int getSetId() {
		return setId;
	}

	public int getType() {
		return type;
	}

	public int getSonType() {
		return sonType;
	}

	public String getName() {
		return name;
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

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setSetId(int setId) {
		this.setId = setId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setSonType(int sonType) {
		this.sonType = sonType;
	}

	public void setName(String name) {
		this.name = name;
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
