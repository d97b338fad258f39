/*
 * Callback an OutDialog calls when its out button is clicked.
 */
package com.zendalia.com.ui;

public interface ConfirmCallback {
	public void onConfirm();
}
