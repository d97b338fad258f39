/*
 * Click handler on the map screen that plays the click sound, makes a new AchievementPanel the
 * screen's side panel at a fixed position, and adds it to the screen.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.AchievementPanel;

class AchievementOpenListener extends ClickListener {
	final WordMapScreen owner;
	AchievementOpenListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.clickSound.play();
		// The new panel is stored as sidePanel on the screen.
		owner.sidePanel = new AchievementPanel();
		// The close callback gets this listener, and through its owner field it reaches the
		// screen.
		owner.sidePanel.setCallback(new AchievementCloseCallback(this));
		owner.sidePanel.setPosition(49, 21);
		owner.addActor(owner.sidePanel);

		// Opening the achievement panel removes levelButton1012 and nulls it. Its close callback
		// then rebuilds the conditional buttons.
		if (owner.levelButton1012 != null) {
			owner.levelButton1012.remove();
			owner.levelButton1012 = null;
		}
	}
}
