/*
 * On click, plays the click sound, removes the fish book dialog from its parent, then calls the
 * dialog callback's onDismiss when a callback is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class FishBookCloseListener extends ClickListener {
	final FishBookDialog dialog;

	FishBookCloseListener(FishBookDialog dialog) {
		this.dialog = dialog;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		this.dialog.remove();
		if(this.dialog.callback != null) {
			this.dialog.callback.onDismiss();
		}

	}
}
