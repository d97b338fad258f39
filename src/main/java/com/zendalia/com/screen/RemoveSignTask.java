/*
 * When the schedule fires, removes the help panel if it is still there and clears the field, so a
 * later run does nothing.
 */
package com.zendalia.com.screen;

import com.zendalia.com.util.Schedule;

class RemoveSignTask implements Schedule.ScheduleListener {
    final FishLevel outer;

    RemoveSignTask(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void schedule() {
        if (outer.helpPanel != null) {
            outer.helpPanel.remove();
            outer.helpPanel = null;
        }
    }
}
