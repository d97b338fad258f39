/*
 * Opens a new shop panel at 50,50 on each tap of the rank button. It wires the panel's feeding
 * callback back to the screen's fish lists.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.FishbowlPanel;

class ShopOpenListener extends ClickListener{
	final FishbowlScreen screen; 

	ShopOpenListener(FishbowlScreen screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Clearing the field after removal means the guide hand is removed only once.
		if(screen.guideHand!=null){
			screen.guideHand.remove();
			screen.guideHand = null;
		}
		
		AudioManager.playClickSound();
		screen.fishbowlPanel=new FishbowlPanel();
		screen.fishbowlPanel.setPosition(50, 50);
		screen.addActor(screen.fishbowlPanel);
		screen.fishbowlPanel.setListener(new FishSpawnCallback(this));
	}    

}
