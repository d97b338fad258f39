/*
 * Runs after the win panel's delay. The mask is made visible, then removed and re-added so that it
 * draws above the existing actors. The result panel is then added on top of the mask.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.ResultPanel;
import com.zendalia.com.util.Schedule;

class ShowDialogTask implements Schedule.ScheduleListener {
    private final ResultPanel dialog;
    final ItemResultListener outer;

    ShowDialogTask(ItemResultListener outer, ResultPanel dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void schedule() {
        outer.outer.maskImage.setVisible(true);
        outer.outer.maskImage.remove();
        outer.outer.addActor(outer.outer.maskImage);
        outer.outer.addActor(dialog);
    }
}
