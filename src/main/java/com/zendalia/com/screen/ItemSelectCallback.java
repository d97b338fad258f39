package com.zendalia.com.screen;

import com.zendalia.com.ui.ReadyCallback;

/**
 * When the coin stream is ready, shows the gold on the score panel with the current stage
 * template id, or with 1 when there is no stage.
 */
class ItemSelectCallback implements ReadyCallback {
    private final int index;
    final BattleListener outer;

    ItemSelectCallback(BattleListener outer, int index) {
        this.outer = outer;
        this.index = index;
    }

    @Override
    public void onReady() {
        if (outer.outer.gameData.getCurrentStage() != null) {
            outer.outer.scorePanel.rewardGold(index, outer.outer.gameData.getCurrentStage().getStageTemplate().
                    getTemplateId());
        } else {
            outer.outer.scorePanel.rewardGold(index, 1);
        }
    }
}
