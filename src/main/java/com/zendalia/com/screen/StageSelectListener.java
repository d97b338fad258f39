/*
 * Connects the stage selection UI to the game, so that the id chosen there becomes the game's
 * stageId before scene 2 is shown.
 */
package com.zendalia.com.screen;

import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.StageSelectCallback;

class StageSelectListener implements StageSelectCallback {
	final WordMapScreen owner;
	StageSelectListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void onStageSelected(int stageId) {
		// The click sound plays only when audio is on. The stage id is stored on the game before
		// switching to scene 2.
		if (AudioManager.enabled) {
			AudioManager.clickSound.play();
		}
		// Set before the switch, so it is already in place when switchScene runs.
		owner.game.stageId = stageId;
		owner.game.switchScene(2);
	}
}
