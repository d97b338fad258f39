/*
 * Closes a FeeDialog without paying: it removes the dialog, clears the main game's
 * payDialogShowing flag and calls Cache.removeMack, the same steps FeeConfirmListener takes before
 * it pays.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;

class FeeDialogCloseListener extends ClickListener {
	final FeeDialog dialog;

	FeeDialogCloseListener(FeeDialog feeDialog) {
		this.dialog = feeDialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		dialog.remove();
		Cache.mainGame.payDialogShowing = false;
		Cache.removeMack();
	}
}
