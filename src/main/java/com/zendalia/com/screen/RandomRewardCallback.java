package com.zendalia.com.screen;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.RandomRewardDialog;
import com.zendalia.com.ui.RandomRewardListener;

/**
 * The chest and its mask are always removed. Only a result of 1 from startEndlessMode sets stageId 6 and
 * switches to scene 6. Any other result leaves the player on the map.
 */
class RandomRewardCallback implements RandomRewardListener {
    final RandomRewardClickListener parent;
    private final RandomRewardDialog chest;

    RandomRewardCallback(RandomRewardClickListener listener, RandomRewardDialog dialog) {
        this.parent = listener;
        this.chest = dialog;
    }

    @Override
    public void onReward(int rewardId) {
        this.chest.remove();
        Cache.removeMack();
        if (parent.owner.gameData.startEndlessMode(1, rewardId) == 1) {
            AudioManager.playClickSound();
            parent.owner.game.stageId = 6;
            parent.owner.game.switchScene(6);
        }
    }
}
