/*
 * Wheel listener given to the bet screen. onBack closes the game and refunds all stakes, while
 * onConfirm stores the round's stakes and hands them to the wheel panel.
 */
package com.zendalia.com.wheel;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;

import java.util.Map;
import java.util.Set;

/**
 * Handles the bet screen's back and confirm actions.
 */
class BetScreenHandler implements WheelListener {
		
		final WheelGame screen;

		BetScreenHandler(WheelGame screen)
		{
			this.screen = screen;
		}
		


		@Override
		public void onBack()
		{
			Cache.mainGame.currentActor = null;
			if (Cache.mainGame.currentActor != null)
			{
				Cache.mainGame.currentActor = null;
			}
			this.screen.remove();
			// The refund sums the bet screen's current bets, e.g. {1: 10, 5: 20} returns 30 gold.
			this.screen.bets = this.screen.betScreen.getBets();
			int i = 0;
			// Refund every placed bet
			for (Integer key : (Set<Integer>) this.screen.bets.keySet())
			{
				i = ((Integer) this.screen.bets.get(key)).intValue() + i;
			}
			// Gold is added only for a positive total, then the owner is told the game is over.
			if (i > 0)
			{
				GameManager.getInstance().addGold(i);
			}
			// Notified only after the gold is added, so the owner sees the refunded balance.
			if (this.screen.completionListener != null)
				this.screen.completionListener.onComplete();
		}

		@Override
		public void onConfirm(Map map)
		{
			// Stored before the wheel shows, so computeWin sees this round's stakes.
			this.screen.bets = map;
			if(map==null){
				this.screen.betScreen.remove();
			}
			this.screen.showWheel(map);
		}
	}
