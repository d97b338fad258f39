/*
 * Starts a paid charge for the "happy_package" product when the third gift image is clicked, and
 * hands the outcome to a HappyPaymentCallback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;

/**
 * 欢乐礼包购买按钮
 * 点击后购买欢乐礼包
 */
class HappyPurchaseListener extends ClickListener {

    // ========== 构造函数 ==========

    HappyPurchaseListener(GiftPackPanel giftPanel) {
        this.giftPanel = giftPanel;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（购买按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        // The order id is derived from the product code, and the purchase attempt is logged with
        // "CNY" before pay runs, so the log entry exists regardless of the result.
        ChargeItem product = ChargeManager.getInstance().getProduct("happy_package");
        String orderId = ChargeManager.buildOrderId(product.getCode());
        StatisticManager.getInstance().recordPurchase(orderId, product.getProductId(), product.getPrice(), "CNY", 0.0d, "短信");
        // This overwrites the source value left by whichever gift button was clicked before.
        giftPanel.extraParams.put("来源", "购买欢乐大礼包");
        ChargeManager.getInstance().pay(product, orderId, new HappyPaymentCallback(this));
    }

    // ========== 成员变量 ==========
    final GiftPackPanel giftPanel; // 父面板引用（用于访问游戏数据）
}
