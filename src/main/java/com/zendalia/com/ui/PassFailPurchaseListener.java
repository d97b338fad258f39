/*
 * Buy-button handler for PassFailDialog. It replaces the dialog's params with a new map holding
 * the player's current stage and level. It then starts payment for the "failure" product with an
 * order id built from the product's code, and finally calls the dialog's onBuy callback if one is
 * set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.com.game.GameManager;

import java.util.HashMap;

class PassFailPurchaseListener extends ClickListener {
    final PassFailDialog dialog;

    PassFailPurchaseListener(PassFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // A new map on every click keeps result keys from an earlier attempt out of this one's
        // statistics.
        dialog.params = new HashMap();
        dialog.params.put("stage", "" + GameManager.getInstance().getPlayerData().getStage());
        dialog.params.put("level", "" + GameManager.getInstance().getPlayerData().getLevel());

        ChargeItem item = ChargeManager.getInstance().getProduct("failure");
        String outOrderId = ChargeManager.buildOrderId(item.getCode());
        ChargeManager.getInstance().pay(item, outOrderId, new PassFailPurchaseCallback(this));
        // onBuy runs as soon as pay returns, whichever charge callback later fires.
        if (dialog.callback != null) {
            dialog.callback.onBuy();
        }
    }


}
