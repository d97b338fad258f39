/*
 * Runs one tick of a fish's gold timer: takes gold from the player, records it on the fish and
 * shows a coin stream. While the fish's x is between 200 and 1000, it also starts the next
 * 3-second round.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.util.Schedule;

class GoldScheduleListener implements Schedule.ScheduleListener {
	final FishActor fish;

	GoldScheduleListener(FishActor fishActor) {
		fish = fishActor;
	}

	public void schedule() {
		StageSession stage = GameManager
				.getInstance().getCurrentStage();
		// A fishing-strategy stage asks 150% of its base reward in integer math (a base of 7 gives
		// 10), any other stage asks twice its cost gold, and with no stage the amount is 0.
		int rewardGold = 0;
		if (stage != null) {
			if(stage instanceof FishingStrategy) {
				rewardGold = ((FishingStrategy)stage).getBaseReward() * 150 / 100;
			} else {
				rewardGold = stage.getConfig().getCostGold() * 2;
			}
		}
		int gold = GameManager.getInstance().spendGold(
				rewardGold);
		this.fish.earnedGold += gold;
		if (gold > 0) {
			GoldCoinStream stream = new GoldCoinStream(new Vector2(100, 600),
					new Vector2(this.fish.getX() + this.fish.getWidth()
							* this.fish.direction, this.fish.getY()
							+ this.fish.getHeight() - 20),
					rewardGold, "-");
			Cache.mainGame.addActor2(stream);
		}
		if (this.fish.getX() <= 1000 && this.fish.getX() >= 200) {
			this.fish.startGoldTimer();
		}
	}
}
