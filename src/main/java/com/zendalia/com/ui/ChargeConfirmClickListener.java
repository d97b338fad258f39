/*
 * Confirms the money purchase. It removes the dialog, clears the main game's chargeDialogShowing
 * flag and calls Cache.removeMack, then records the purchase and starts payment with a
 * ChargeConfirmCallback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;

class ChargeConfirmClickListener extends ClickListener {
    final ChargeConfirmDialog dialog;

    ChargeConfirmClickListener(ChargeConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Removal only detaches the dialog, so the callback can still read its reportParams
        // through this listener.
        dialog.remove();
        Cache.mainGame.chargeDialogShowing = false;
        Cache.removeMack();
        //调起计费
        ChargeItem item = ChargeManager.getInstance().getProduct("money");
        final String orderId = ChargeManager.buildOrderId(item.getCode());
        StatisticManager.getInstance().recordPurchase(orderId, item.getName(), item.getPrice(), "CNY", 0.0, "短信");
        ChargeManager.getInstance().pay(item, orderId, new ChargeConfirmCallback(this));
    }
}
