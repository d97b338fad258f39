package com.zendalia.com.screen;

import com.zendalia.com.ui.ReadyCallback;

/**
 * When the coin stream is ready, spawns with index and the current template id, or with template 1
 * when there is no inventory.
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
        if (outer.outer.playerData.getInventory() != null) {
            outer.outer.fishFactory.spawn(index, outer.outer.playerData.getInventory().getCurrentTemplate().
                    getTemplateId());
        } else {
            outer.outer.fishFactory.spawn(index, 1);
        }
    }
}
