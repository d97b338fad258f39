/*
 * Handles a click on a grid card during a round. The card is highlighted and marked matched, then
 * its fish id is checked against the next id in the sequence. A correct pick either advances the
 * sequence or, on the last id, pays the level reward, raises the level and schedules the next
 * round. A wrong pick covers the board and schedules the revive prompt.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.util.Schedule;

class CardClickListener extends ClickListener {

	final GuessGameScreen game;

	CardClickListener(GuessGameScreen game) {
		this.game = game;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		// The listener is only attached to MemoryCard actors in startRound.
		MemoryCard card = (MemoryCard) event.getListenerActor();
		card.setHighlighted(true);
		// The card is marked matched whether or not the pick is right, so FlipBackListener leaves
		// every clicked card highlighted.
		card.setMatched();

		int clickedFishId = card.getFishId();

		int expectedFishId = game.cards.currentFishId();

		if (card.getFishId() == expectedFishId) {
			card.showAccept();

			// hasMore turns false once the current id is the last in the order, so the last
			// correct click ends the level without calling flipNext.
			if (game.cards.hasMore()) {
				game.cards.flipNext();
			} else {
				GameManager.getInstance().addGold(
						game.getLevelReward(game.level));
				game.level++;
				game.levelLabel.setText("第 " + game.level + " 关");
				AudioManager.playGuessSuccessSound();
				// Best level stores the level just reached, so a new best also becomes a percent
				// score and claims any milestone entry for that score.
				if (game.level > game.gameData.getPlayerData().getBestLevel()) {
					game.gameData.getPlayerData().setBestLevel(game.level);
					game.onLevelChosen(game.parseLevel(game.formatPercent(game.level)));

				}
				
				game.refreshStats();
				game.refreshLabels();
				new Schedule(0.5f, new NextRoundListener(this)).start(game);
			}

		} else {
			 
			game.addActor(game.overlay);
			game.exitButton.toFront();
			FloatingLabel wrongLabel = new FloatingLabel(600, 300,
					"错误", 50, Color.YELLOW);
			game.addActor(wrongLabel);
			new Schedule(1.0f, new WrongAnswerListener(this)).start(game);
		}
	}

}
