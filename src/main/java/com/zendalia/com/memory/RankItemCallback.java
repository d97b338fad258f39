/*
 * Runs when the milestone effect ends and shows the extra icon on the panel for that key.
 */
package com.zendalia.com.memory;

import com.zendalia.com.ui.HitRewardPanel;
import com.zendalia.com.fishing.FinishCallback;

class RankItemCallback implements FinishCallback {
	final GuessGameScreen game;
	private final int level;

	RankItemCallback(GuessGameScreen game, int level) {
		this.game = game;
		this.level = level;
	}

	@Override
	public void onFinish() {
		HitRewardPanel levelButton = (HitRewardPanel) game.levelButtons.get(level);
		// updateLevels may have rebuilt the panels after the effect began, so the key can be gone
		// by now.
		if (levelButton != null)
			levelButton.showExtraIcon();
	}
}
