/*
 * On each click, plays the click sound and then asks the map screen's game to switch to scene 4.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class ExitListener extends ClickListener {
	final WordMapScreen owner;
	ExitListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		owner.game.switchScene(4);
	}
}
