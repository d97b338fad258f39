/*
 * Pairs a lucky value, 1 by default, with a raw untyped Map of shoal info that stays null until it
 * is set.
 */
package com.zendalia.entity;

import java.util.Map;

public class RoolInfo {
	private int lucky = 1;
	private Map shoalInfo;

	public int getLucky() {
		return lucky;
	}

	public Map getShoalInfo() {
		return shoalInfo;
	}

	public void setLucky(int lucky) {
		this.lucky = lucky;
	}

	public void setShoalInfo(Map shoalInfo) {
		this.shoalInfo = shoalInfo;
	}
}
