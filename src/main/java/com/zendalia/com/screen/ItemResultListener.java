package com.zendalia.com.screen;

import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ConditionCountListener;
import com.zendalia.com.ui.PassFailDialog;
import com.zendalia.com.ui.ResultPanel;
import com.zendalia.com.util.Schedule;
import com.zendalia.com.util.SpecialUtil;

/**
 * Shows the end-of-level result once: a win panel when the count is 2, otherwise a pass-fail
 * dialog.
 */
class ItemResultListener implements ConditionCountListener {
    final FishLevel outer;

    ItemResultListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void onCountChanged(int count) {
        // The touch layer and its cast listener are removed on every count change, even after the
        // result has been shown.
        outer.touchLayer.removeListener(outer.clickListener);
        outer.touchLayer.remove();
        // resultShown keeps later count changes from opening a second result.
        if (!outer.resultShown) {
            if (count == 2) {
                AudioManager.playWinSound();
                ResultPanel panel = new ResultPanel();
                panel.setPosition(642, 483);
                panel.showStats();
                panel.toFront();
                // The panel starts at 0.1 scale, and frozen is set at once, although the panel
                // itself is added only after the 0.5 second schedule.
                panel.setScale(0.1f);
                SpecialUtil.Shake(panel, outer.actionQueue, 200, 71, 10);
                outer.frozen = true;
                panel.setCallback(new DialogCallback(this));
                // ShowDialogTask adds the panel when the schedule fires.
                Schedule schedule = new Schedule(0.5f, new ShowDialogTask(this, panel));
                schedule.start(outer.energyBar);
                outer.addActor(schedule);
            } else {
                PassFailDialog dialog = new PassFailDialog();
                outer.frozen = true;
                dialog.setScale(0.1f);
                dialog.setPosition(642, 483);
                SpecialUtil.Shake(dialog, outer.actionQueue, 200, 71, 10);
                dialog.setCallback(new ButtonCallback(this));
                Schedule schedule = new Schedule(0.5f, new ShowItemTask(this, dialog));
                schedule.start(outer.energyBar);
                outer.addActor(schedule);
                outer.addActor(schedule);
            }
            outer.resultShown = true;
        }
    }
}
