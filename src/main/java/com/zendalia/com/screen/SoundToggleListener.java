/*
 * Toggles all game audio from the map screen's sound button and swaps the button's icon to match
 * the new state.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class SoundToggleListener extends ClickListener {
	final WordMapScreen owner;
	SoundToggleListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {

		if (AudioManager.enabled) {
			owner.soundButton.setDrawable(owner.soundOffDrawable);
			AudioManager.disableAll();
		} else {
			AudioManager.enableAll();
			// The click sound plays only after audio is re-enabled, so switching sound off makes
			// no click.
			AudioManager.playClickSound();
			owner.soundButton.setDrawable(owner.soundOnDrawable);
		}
	}
}
