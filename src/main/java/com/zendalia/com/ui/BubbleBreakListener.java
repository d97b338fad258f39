/*
 * Finish callback for a fish's reward banner: when the banner ends, a gold-drop bullet is spawned
 * at the fish's position and added to the main game.
 */
package com.zendalia.com.ui;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.FinishCallback;
import com.zendalia.com.effect.GoldDropBullet;

class BubbleBreakListener implements FinishCallback {
	final FishActor fish;

	BubbleBreakListener(FishActor fishActor) {
		fish = fishActor;
	}

	public void onFinish() {
		GoldDropBullet bullet = new GoldDropBullet(this.fish.getX(), this.fish.getY());
		Cache.mainGame.addActor2(bullet);
	}
}
