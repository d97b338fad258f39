/*
 * Calls its OutDialog's ConfirmCallback when clicked, doing nothing if none is set; the dialog
 * itself stays on screen.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OutDialogConfirmListener extends ClickListener {
	final OutDialog dialog;
	OutDialogConfirmListener(OutDialog _dialog) {
		this.dialog = _dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (dialog.callback != null)
			dialog.callback.onConfirm();
	}
}
