/*
 * Answers the lucky roller for a FishLevel. onShoalStart adds stars for the rolled lucky value and
 * shows the shoal reward panel, whose dismissal starts play through ReadyListener; it may also
 * show a guide hint. getLuckyIndex rolls the stage again and stores the result in stageInfo.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.FishRewardPanel;
import com.zendalia.com.ui.GuideHint;
import com.zendalia.entity.RoolInfo;

import lottery.LuckyRollerListener;

class StageCallback implements LuckyRollerListener {
	final FishLevel stage;

	@Override
	 public void onIdle() {

	}

	@Override
	 public void onShoalStart() {
		stage.scorePanel.addStars(stage.stageInfo.getLucky());

		final FishRewardPanel rewardPanel = new FishRewardPanel(
				stage.stageInfo.getShoalInfo());
		rewardPanel.setPosition(400, 200);
		stage.addActor(rewardPanel);
		rewardPanel.setDismissCallback(new ReadyListener(this));
		// The 4 hint is shown only when advanceGuideStep(1004) returns true.
		if (stage.gameData.advanceGuideStep(1004)) {
			stage.bonusWidget = new GuideHint(4);
			stage.bonusWidget.setPosition(700, 20);
			stage.addActor(stage.bonusWidget);
		}
	}

	@Override
	 public int getLuckyIndex() {
		RoolInfo info = stage.gameData.getCurrentStage().roll();
		// Returns -1 when the roll yields null, and stageInfo then keeps its previous value.
		if (info == null)
			 return -1;
		else {
			stage.stageInfo = info;
			return stage.stageInfo.getLucky();
		}
	}

	StageCallback(FishLevel stage) {
		super();
		this.stage = stage;
	}
}
