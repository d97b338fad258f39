/*
 * Toggles a BubbleItem on click: plays the click sound, flips its selected field directly and
 * calls refreshState, bypassing the equality check in setSelected.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class BubbleToggleListener extends ClickListener
{
	final BubbleItem bubble;
	BubbleToggleListener(BubbleItem bubble){this.bubble=bubble;}
	@Override
	public void clicked(InputEvent event, float x, float y) 
	{
		AudioManager.playClickSound();
		bubble.selected=!bubble.selected;
		bubble.refreshState();
	}

}
