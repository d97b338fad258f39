/*
 * Runs when the flying badge lands and shows the extra icon on the panel for its key. The panel
 * may be gone if refreshLevels rebuilt rewardTags in the meantime.
 */
package com.zendalia.com.fishing;

import com.zendalia.com.ui.HitRewardPanel;

class RewardTagCallback implements FinishCallback {
    final FishStage stage;
    private final int key;

    RewardTagCallback(FishStage stage, int key) {
        this.stage = stage;
        this.key = key;
    }

    @Override
    public void onFinish() {
        HitRewardPanel tag = (HitRewardPanel) stage.rewardTags.get(key);
        if (tag != null) {
            tag.showExtraIcon();
        }
    }
}
