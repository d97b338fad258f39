/*
 * Closes the card gift dialog when the 0.5-second schedule set by CardChargeCallback fires,
 * reaching the dialog through the callback's click listener.
 */
package com.zendalia.com.ui;

import com.zendalia.com.util.Schedule;

class CardChargeCloseListener implements Schedule.ScheduleListener {
    final CardChargeCallback callback;

    CardChargeCloseListener(CardChargeCallback callback){
        this.callback = callback;
    }

    @Override
    public void schedule() {
        callback.clickListener.dialog.close();
    }
}
