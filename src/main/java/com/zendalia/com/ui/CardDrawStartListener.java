package com.zendalia.com.ui;

import com.zendalia.com.util.Schedule;

class CardDrawStartListener implements Schedule.ScheduleListener {
    final CardGiftDialog dialog;

    CardDrawStartListener(CardGiftDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void schedule() {
        // The cards turn face down and gather at the center. One second later CardShowListener
        // spreads them.
        dialog.showCards(dialog.cards, dialog.cardIds, true);
        dialog.arrangeCards();
        Schedule.getSchedule(1.0f, new CardShowListener(this)).start(dialog);
    }
}
