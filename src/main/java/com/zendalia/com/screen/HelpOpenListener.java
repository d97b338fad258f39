/*
 * On each tap of the info button, it plays the click sound, adds a new FishBowlPage at 50,50 and
 * stores it in the screen's helpPanel field.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.FishBowlPage;

class HelpOpenListener extends ClickListener{
	final FishbowlScreen screen; 

	HelpOpenListener(FishbowlScreen screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();

		screen.helpPanel=new FishBowlPage();
		screen.helpPanel.setPosition(50, 50);
		screen.addActor(screen.helpPanel);
	}    

}
