/*
 * Click handler on the map screen that opens a new ItemPanel as the screen's bottom panel at a
 * fixed position and adds it to the screen.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ItemPanel;

class ItemPanelOpenListener extends ClickListener {
	final WordMapScreen owner;
	ItemPanelOpenListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Plays the click sound through AudioManager.playClickSound, whereas the achievement
		// listener calls clickSound.play directly.
		AudioManager.playClickSound();
		owner.bottomPanel = new ItemPanel();
		owner.bottomPanel.setCloseListener(new ItemPanelCloseCallback(this));
		owner.bottomPanel.setPosition(49, 21);
		owner.addActor(owner.bottomPanel);

		// Opening the item panel removes levelButton1006 and nulls it. ItemPanelCloseCallback is registered
		// as the panel's close listener.
		if (owner.levelButton1006 != null) {
			owner.levelButton1006.remove();
			owner.levelButton1006 = null;
		}
	}
}
