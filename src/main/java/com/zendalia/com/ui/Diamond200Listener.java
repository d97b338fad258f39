/*
 * Click handler for the shop's 200-diamond button. It fetches the "diamond200" charge product and
 * builds an order id from the product's code. It then logs the purchase attempt, tags the shop's
 * shared params with the source, and starts payment with a callback that reports back through this
 * listener's shop.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;

class Diamond200Listener extends ClickListener {
    final ShopDialog shop;

    Diamond200Listener(ShopDialog shop) {
        this.shop = shop;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ChargeItem item = ChargeManager.getInstance().getProduct("diamond200");
        String outOrderId = ChargeManager.buildOrderId(item.getCode());
        // The attempt is logged before pay is called, so it is recorded whatever the charge
        // outcome.
        StatisticManager.getInstance().recordPurchase(outOrderId,
                item.getId(),
                item.getPrice(),
                "CNY",
                0.0, "短信");

        shop.params.put("来源", "购买200钻石");
        ChargeManager.getInstance().pay(item, outOrderId,
                new Diamond200PurchaseCallback(this));

    }

}
