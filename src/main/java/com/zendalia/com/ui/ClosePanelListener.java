/*
 * Close-button handler: plays the click sound, then removes the fishbowl panel from its parent,
 * which takes it off screen.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class ClosePanelListener extends ClickListener {
	final FishbowlPanel panel;

	ClosePanelListener(FishbowlPanel fishbowlPanel) {
		panel = fishbowlPanel;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		this.panel.remove();
	}
}
