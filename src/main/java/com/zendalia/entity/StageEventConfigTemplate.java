/*
 * Holds one event row of a stage setup: trigger type, event type, count and three generic params,
 * keyed by templateId and setId. It builds its own "|"-joined text.
 */
package com.zendalia.entity;

public class StageEventConfigTemplate {
	private int count;
	private String name;
	private int param1;
	private int param2;
	private int param3;
	private int setId;
	private int templateId;
	private int triggerType;
	private int type;

	public int getCount() {
		return count;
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

	public int getSetId() {
		return setId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getTriggerType() {
		return triggerType;
	}

	public int getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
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

	public void setSetId(int setId) {
		this.setId = setId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setTriggerType(int triggerType) {
		this.triggerType = triggerType;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Fields print in the order templateId, name, setId, type, triggerType, count, param1,
		// param2, param3, and a null name prints as "null". For example, 5, "a", 2, 1, 3, 4, 0, 0,
		// 0 gives "5|a|2|1|3|4|0|0|0".
		return new StringBuilder(String.valueOf(templateId)).append("|")
				.append(name).append("|").append(setId).append("|").append(type)
				.append("|").append(triggerType).append("|").append(count)
				.append("|").append(param1).append("|").append(param2)
				.append("|").append(param3).toString();
	}
}
