package com.zendalia.com.screen;

import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.StageSelectCallback;

class ShotSelectListener implements StageSelectCallback {
	final WordMapScreen owner;
	ShotSelectListener(WordMapScreen wordMapScreen) {
		this.owner = wordMapScreen;
	}

	@Override
	public void onStageSelected(int count) {
		// The click sound plays only when audio is on. The count is stored on the game before
		// switching to scene 2.
		if (AudioManager.enabled) {
			AudioManager.clickSound.play();
		}
		owner.game.hintCount = count;
		owner.game.switchScene(2);
	}
}
