/*
 * Back-button tap handler for the fish bowl: it plays the click sound and switches to scene 3 at
 * once, without the confirm dialog that the back key shows.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class ExitButtonListener extends ClickListener{
	final FishbowlScreen screen; 

	ExitButtonListener(FishbowlScreen screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		screen.game.switchScene(3);
	}    

}
