/*
 * Spreads the gathered cards and makes them clickable when the schedule set by
 * CardDrawStartListener fires, reaching the dialog through that listener.
 */
package com.zendalia.com.ui;

import com.zendalia.com.util.Schedule;

class CardShowListener implements Schedule.ScheduleListener {
    final CardDrawStartListener parent;

    CardShowListener(CardDrawStartListener parent){
        this.parent = parent;
    }

    @Override
    public void schedule() {
        parent.dialog.spreadCards();
    }
}
