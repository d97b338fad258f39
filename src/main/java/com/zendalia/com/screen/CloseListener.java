/*
 * One-shot listener: the first click removes it from the map screen and does nothing else.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseListener extends ClickListener {
	final WordMapScreen owner;
	CloseListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.removeListener(this);
	}
}
