/*
 * After the shoal reward panel is dismissed, builds the gun, attaches the drag listener to the
 * touch layer, shows the side panel and dismisses the goal panel.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.FishRewardDismissCallback;

class ReadyListener implements FishRewardDismissCallback {
	final StageCallback parent;

	@Override
	 public void onFinished() {
		parent.stage.gun = parent.stage.gameData.getCurrentStage().buildGuns();
		parent.stage.touchLayer.addListener(parent.stage.clickListener);
		parent.stage.sidePanel.setVisible(true);
		parent.stage.stageGoal.dismiss();
	}

	 ReadyListener(StageCallback callback) {
		super();
		parent = callback;
	}

}
