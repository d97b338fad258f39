/*
 * Lists seven movement directions, each with a numeric code, a one-character label and a flag;
 * only the code can be read, through getCode.
 */
package com.zendalia.com.motion;

public enum Direction {
	RIGHT(1, "右", true), LEFT(2, "左", true), UP(3, "上", false), DOWN(4, "下",
			false), IN(5, "里", true), OUT(6, "外", false), STOP(7, "停", false);

	private int code;

	private String label;

	private boolean positive;

	Direction(int code, String label, boolean positive) {
		this.code = code;
		this.label = label;
		this.positive = positive;
	}

	public int getCode() {
		return this.code;
	}
}
