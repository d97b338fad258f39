// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the kind of
// user action an ActionEvent reports, as a number.
package com.tendcloud.tenddata.core;

public class ActionType {

	private final int value;

	public ActionType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
