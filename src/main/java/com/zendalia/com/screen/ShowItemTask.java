/*
 * Runs when the fail dialog's delay ends. The mask is shown and moved to the top by removing and
 * re-adding it. Then the pass-fail dialog is added above it.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.PassFailDialog;
import com.zendalia.com.util.Schedule;

class ShowItemTask implements Schedule.ScheduleListener {
    private final PassFailDialog item;
    final ItemResultListener outer;

    ShowItemTask(ItemResultListener outer, PassFailDialog item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void schedule() {
        outer.outer.maskImage.setVisible(true);
        outer.outer.maskImage.remove();
        outer.outer.addActor(outer.outer.maskImage);
        outer.outer.addActor(item);
    }
}
