/*
 * One-shot listener: the first click removes it from the map screen, then starts the wheel spin if
 * a wheel was given; a null wheel only removes the listener.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.ui.LuckWheel;

class DismissListener extends ClickListener {
	final WordMapScreen owner;
	private final LuckWheel wheel;
	DismissListener(WordMapScreen wordMapScreen, LuckWheel wheel) {
		this.owner = wordMapScreen;
		this.wheel = wheel;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.removeListener(this);
		if(wheel!=null)
			wheel.startSpin();
	}
}
