/*
 * Each click plays the click sound and adds a new ShopPanel at (20, 15) on the map screen;
 * repeated clicks add more panels, since none is tracked here.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ShopPanel;

class ToolPanelListener extends ClickListener {
	final WordMapScreen owner;
	ToolPanelListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		ShopPanel shop = new ShopPanel();
		shop.setPosition(20, 15);
		owner.addActor(shop);
	}
}
