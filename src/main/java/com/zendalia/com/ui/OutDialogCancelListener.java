/*
 * Removes its OutDialog from its parent when clicked, without calling the dialog's
 * ConfirmCallback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OutDialogCancelListener extends ClickListener {
	final OutDialog dialog;
	OutDialogCancelListener(OutDialog _dialog) {
		this.dialog = _dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		dialog.remove();
	}
}
