/*
 * Ends the hourly luck-wheel path: it closes the detail dialog and removes the mask showLuckWheel
 * added, then runs the same task timer and entrance animation the constructor runs when no bonus
 * is due.
 */
package com.zendalia.com.screen;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.ui.DismissCallback;
import com.zendalia.com.ui.LuckDetailDialog;

class RewardFinishCallback implements DismissCallback {
    final DelayedRewardListener parent;
    private final LuckDetailDialog panel;

    RewardFinishCallback(DelayedRewardListener listener, LuckDetailDialog dialog) {
        this.parent = listener;
        this.panel = dialog;
    }

    @Override
    public void onDismiss() {
        this.panel.remove();
        Cache.removeMack();
        parent.parent.owner.startScheduleTimer();
        parent.parent.owner.animateEntrance();
    }
}
