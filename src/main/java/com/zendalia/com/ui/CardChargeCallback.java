/*
 * Handles the outcome of the card purchase started by CardClickListener. On completion it grants
 * item 605 and records a charge_card success event with code 0. It then shows card 5 face up on
 * the clicked card, detaches the dialog's card listener from every card and closes the dialog half
 * a second later. The other callback records only the failure result, with msg as the code.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.Schedule;

class CardChargeCallback implements ChargeListener {
    /**
     * Not private, so that CardChargeCloseListener can reach the dialog through it.
     */
    final CardClickListener clickListener;
    private final CardActor cardActor;

    CardChargeCallback(CardClickListener clickListener, CardActor cardActor){
        this.clickListener = clickListener;
        this.cardActor = cardActor;
    }

    @Override
    public void onFinished() {
        // toCardId(5) gives 605, so a paid draw always grants item 605.
        int cardId = clickListener.dialog.toCardId(5);
        GameManager.getInstance().buyShopItem(cardId, true);
        clickListener.dialog.reportParams.put("result", "充值成功");
        clickListener.dialog.reportParams.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("charge_card", clickListener.dialog.reportParams);
        cardActor.setCard(5, false);
        // Detaching the listener from all cards blocks further draws or charges while the delayed
        // close is pending.
        for (Object object1 : clickListener.dialog.cards) {
            CardActor cardActor2 = (CardActor) object1;
            cardActor2.removeListener(clickListener.dialog.cardClickListener);
        }
        new Schedule(0.5f, new CardChargeCloseListener(this)).start(clickListener.dialog);
    }

    @Override
    public void onSuccess(String msg) {

        clickListener.dialog.reportParams.put("result", "充值失败");
        clickListener.dialog.reportParams.put("resultCode", msg);
        StatisticManager.getInstance().recordEventWithParams("charge_card", clickListener.dialog.reportParams);
    }
}
