/*
 * Carries the wrong-pick dialog's choices through WrongAnswerListener to the GuessGameScreen.
 * Closing leaves the game, restores the music, notifies finishListener and reports stats. Adding
 * time charges saved gold to reveal all the cards.
 */
package com.zendalia.com.memory;

import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.DialogCallback;

/**
 * Handles the wrong-pick dialog: quitting ends the game, and paying shows all cards again.
 */
class WrongPickDialogListener implements DialogCallback {
	final WrongAnswerListener parent;
	private final ConfirmDialog popup;

	WrongPickDialogListener(WrongAnswerListener parent,
			ConfirmDialog resultPopup) {
		this.parent = parent;
		popup = resultPopup;
	}

	@Override
	public void onClose() {
		AudioManager.playClickSound();
		parent.listener.game.remove();
		// Restores the music for the screen returned to: stage 1 or any other.
		if (parent.listener.game.stage == 1)
			AudioManager
					.playMusic("wordMapMusic2");
		else
			AudioManager
					.playMusic("fish1");

		// finishListener may be null, and then no notice is sent.
		if (parent.listener.game.finishListener != null) {
			parent.listener.game.finishListener.onFinished();
		}
		parent.listener.game.reportStats();
	}

	@Override
	public void onAddTime() {
		AudioManager.playHitClickSound();
		// Must match getReviveText, which shows this price.
		int cost = parent.listener.game
				.getLevelReward(parent.listener.game.level) * 150 / 100;

		// A result above 0 counts as paid. Otherwise the dialog stays open.
		if (parent.listener.game.gameData.spendGold(cost) > 0) {
			AudioManager.playClickSound();

			parent.listener.game.showAllCards();
			popup.remove();
		}
	}
}
