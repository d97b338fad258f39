/*
 * Handles a click on a face-down card in the gift dialog. The first click is free: it reveals a
 * card from 1 to 3, grants that card's item, switches the tip to the cost text and detaches from
 * that card. Every later click starts a paid charge for the card product and leaves the result to
 * CardChargeCallback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.RandomUtil;

class CardClickListener extends ClickListener{
    final CardGiftDialog dialog;

    CardClickListener(CardGiftDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        CardActor cardActor = (CardActor) event.getListenerActor();
        if (dialog.firstDraw) {
            // Cards 1, 2 and 3 are paired with rates 700, 200 and 100, so cards 4 and 5 never come
            // from the free draw.
            int data = RandomUtil.getRandomByRate(new int[]{1, 2, 3},
                    new int[]{700, 200, 100});
            cardActor.setCard(data, false);
            dialog.firstDraw = false;

            dialog.tipLabel.setText(dialog.costText);
            GameManager.getInstance().buyShopItem(dialog.toCardId(data), true);
            // Only this card loses the listener, so a click on any other card takes the paid
            // branch.
            cardActor.removeListener(dialog.cardClickListener);
        } else {
            ChargeItem item = ChargeManager.getInstance().getProduct("card");
            final String orderId = ChargeManager.buildOrderId(item.getCode());
            StatisticManager.getInstance().recordPurchase(orderId, item.getName(), item.getPrice(), "CNY", 0.0, "短信");
            ChargeManager.getInstance().pay(item, orderId, new CardChargeCallback(this, cardActor));
        }
    }
}
