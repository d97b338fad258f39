/*
 * Leaves the memory screen. It credits the screen's coins, clears the main game's current actor,
 * switches music by stage, removes the screen, notifies the finish callback if one is set, and
 * records statistics.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;

class ExitClickListener extends ClickListener {

	final GuessGameScreen game;

	ExitClickListener(GuessGameScreen game) {
		this.game = game;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		GameManager.getInstance().addGold(game.coins);
		if (Cache.mainGame.currentActor != null) {
			Cache.mainGame.currentActor = null;

		}
		// Stage 1 gets the world-map track and every other stage gets the fish track.
		if (game.stage == 1)
			AudioManager
					.playMusic("wordMapMusic2");
		else
			AudioManager
					.playMusic("fish1");

		Cache.mainGame.currentActor = null;
		game.remove();
		if (game.finishListener != null) {
			game.finishListener.onFinished();
		}
		game.reportStats();
	}
}
