/*
 * On click, plays the click sound, opens a new BagPanel at (49, 21) on the map screen, stores it
 * as rewardPanel, and removes levelButton1013 if present; dismissing the panel runs
 * BagCloseCallback.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.BagPanel;

class BagOpenListener extends ClickListener {
	final WordMapScreen owner;
	BagOpenListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {

		AudioManager.playClickSound();
		owner.rewardPanel = new BagPanel();
		owner.rewardPanel.setCallback(new BagCloseCallback(this));
		owner.rewardPanel.setPosition(49, 21);
		owner.addActor(owner.rewardPanel);

		// Nulled after removal, so a later open skips this step.
		if (owner.levelButton1013 != null) {
			owner.levelButton1013.remove();
			owner.levelButton1013 = null;
		}
	}
}
