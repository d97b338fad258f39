/*
 * Handles a tap on a fish actor according to its attachment id. An id of 2000 harvests the fish
 * and shows a coin stream, a +amount label and a new talk bubble. An id of 3000 sells one dead
 * fish and removes its actor.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.ui.FishActor;

class FeedingFishListener extends ClickListener{
	final FishbowlScreen screen; 

	FeedingFishListener(FishbowlScreen screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The cast holds because FishbowlScreen adds this listener only to FishActor instances.
		FishActor fishActor=(FishActor)event.getListenerActor();

		// 2000: harvestable fish
		if(fishActor.getAttachmentId()==2000){
			// Clearing the attachment first keeps the 3000 check below from also firing on this
			// same click.
			fishActor.setAttachment(0);
			int num=screen.gameData.getFishCollection().harvestFish(fishActor.getBonusGroup());
			GoldCoinStream stream2=new GoldCoinStream(
					new Vector2(fishActor.getX(),fishActor.getY()),
					new Vector2(110, 610), num);
			screen.addActor(stream2);
			FloatingLabel floatingLabel=new FloatingLabel(190, 650, "+"+num, 30, Color.GREEN);
			screen.addActor(floatingLabel);
			
			String tips = Cache.getAquariumTalk();
			int len = tips.length();
			// The bubble gets one line per eight characters, with a minimum of five: a
			// 24-character tip gives 3, raised to 5, and a 56-character tip gives 7.
			int lines = len/8;
			if(lines<5){
				lines = 5;
			}
			// Only one talk bubble stays on screen, because the previous one is removed before the
			// new one is stored.
			if(screen.talkBubble!=null){
				screen.talkBubble.remove();
			}
			screen.talkBubble = new FloatingLabel(600, 520, tips, 30, -1, lines, 800);
			screen.addActor(screen.talkBubble);
		}
		

		// 3000: dead fish, sold and removed
		if (fishActor.getAttachmentId() == 3000) {
			screen.gameData.getFishCollection().sellFish(fishActor.getBonusGroup(), 1);
			fishActor.remove();
		}
	}    

}
