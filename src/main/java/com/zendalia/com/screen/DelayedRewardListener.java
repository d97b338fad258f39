/*
 * Swaps the stopped luck wheel for a detail dialog of the same reward; dismissing that dialog
 * hands control back to the map through RewardFinishCallback.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.utils.Align;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.util.Schedule.ScheduleListener;

class DelayedRewardListener implements ScheduleListener {
    final RandomRewardStartCallback parent;
    private final LuckWheel panel;
    private final int rewardId;

    DelayedRewardListener(RandomRewardStartCallback callback, LuckWheel wheel, int reward) {
        this.parent = callback;
        this.panel = wheel;
        this.rewardId = reward;
    }

    @Override
    public void schedule() {
        this.panel.remove();
        LuckDetailDialog dialog = new LuckDetailDialog(rewardId);
        // Centers the dialog on 640,360: a 400-wide dialog still at x 0 gets x 440.
        dialog.setPosition(640 - dialog.getX(Align.center), 360 - dialog.getY(Align.center));
        dialog.setCallback(new RewardFinishCallback(this, dialog));
        this.parent.owner.addActor(dialog);
    }
}
