/*
 * Holds one drop entry: which item template drops, how many, with what probability, and under
 * which drop group and type. It has no base class and builds its own "|"-joined text.
 */
package com.zendalia.entity;

public class DropTemplate {
	/**
	 * 掉落数量
	 */
	private int count;

	/**
	 * 掉落组Id
	 */
	private int dropId;

	/**
	 * 道具模板Id
	 */
	private int itemTemplateId;
	/**
	 * 掉落概率
	 */
	private int probability;
	/**
	 * 掉落Id
	 */
	private int templateId;
	/**
	 * 掉落类型
	 */
	private int type;

	public int getCount() {
		return count;
	}

	public int getDropId() {
		return dropId;
	}

	public int getItemTemplateId() {
		return itemTemplateId;
	}

	public int getProbability() {
		return probability;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDropId(int dropId) {
		this.dropId = dropId;
	}

	public void setItemTemplateId(int itemTemplateId) {
		this.itemTemplateId = itemTemplateId;
	}

	public void setProbability(int probability) {
		this.probability = probability;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The output order differs from the declaration order: templateId, dropId, type,
		// probability, itemTemplateId, count. For example, 10, 2, 1, 50, 300, 4 gives
		// "10|2|1|50|300|4".
		return new StringBuilder(String.valueOf(templateId)).append("|")
				.append(dropId).append("|").append(type).append("|")
				.append(probability).append("|").append(itemTemplateId)
				.append("|").append(count).toString();
	}
}
