/*
 * Runs when a reward's flying effect ends and shows the extra icon on that key's panel, if a panel
 * for the key still exists.
 */
package com.zendalia.com.fishpuzzle;

import com.zendalia.com.fishing.FinishCallback;
import com.zendalia.com.ui.HitRewardPanel;

class RewardRefresher implements FinishCallback {

    public void onFinish() {
        HitRewardPanel label = (HitRewardPanel) levelScene.rewardWidgets.get(index);
        if (label != null)
            label.showExtraIcon();
    }

    RewardRefresher(LevelScene levelScene, int index) {
        this.levelScene = levelScene;
        this.index = index;
    }

    final LevelScene levelScene;
    private final int index;
}
