/*
 * Mutable bean of four ints whose toString joins the fields with pipe separators, in declaration
 * order.
 */
package com.zendalia.entity;

public class UpgradeTemplate{

	private int templateId;

	private int type;

	private int level;

	private int gp;

	public int getGp() {
		return gp;
	}

	public int getLevel() {
		return level;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public void setGp(int gp) {
		this.gp = gp;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Example: templateId 7, type 2, level 3 and gp 150 give "7|2|3|150".
	 */
	public String toString(){
		return "" + templateId + "|" + type + "|" + level + "|"+ gp;
	}
}
