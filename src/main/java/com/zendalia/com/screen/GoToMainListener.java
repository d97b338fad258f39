/*
 * Opens the game's pause panel through the shared Cache.mainGame on each tap; FishbowlScreen
 * attaches this listener to its space button.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;

class GoToMainListener extends ClickListener{
	final FishbowlScreen screen; 

	GoToMainListener(FishbowlScreen screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		Cache.mainGame.showPausePanel();
		
	}    

}
