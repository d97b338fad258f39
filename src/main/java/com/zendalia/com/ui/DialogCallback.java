/*
 * Callback for ConfirmDialog: the action button calls onAddTime and the close button calls
 * onClose.
 */
package com.zendalia.com.ui;

public interface DialogCallback {

	public void onAddTime();
	public void onClose();

}
