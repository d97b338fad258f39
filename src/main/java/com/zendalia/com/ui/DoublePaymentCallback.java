/*
 * Reports the outcome of a double-pack charge started by DoublePurchaseListener. It reaches the
 * shared extraParams map and the game manager through that listener's gift panel.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;

/**
 * 双倍礼包购买回调
 * 充值成功后增加对应道具
 */
class DoublePaymentCallback implements ChargeListener {

    // ========== 构造函数 ==========

    DoublePaymentCallback(DoublePurchaseListener doubleListener) {
        this.doubleListener = doubleListener;
    }

    // ========== ChargeListener 接口实现 ==========

    /**
     * 买道具的回调
     */
    public void onFinished() {
        // Only onFinished grants goods. It calls buyShopItem with 2 and true, then writes result
        // and resultCode "0" and logs the map as a "store" event.
        doubleListener.giftPanel.shopPanel.gameData.buyShopItem(2, true);
        doubleListener.giftPanel.extraParams.put("result", "充值成功");
        doubleListener.giftPanel.extraParams.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("store", doubleListener.giftPanel.extraParams);
    }

    /**
     * onSuccess grants nothing. It logs the same map with the received string as resultCode.
     */
    public void onSuccess(String result) {
        doubleListener.giftPanel.extraParams.put("result", "充值失败");
        doubleListener.giftPanel.extraParams.put("resultCode", result);
        StatisticManager.getInstance().recordEventWithParams("store", doubleListener.giftPanel.extraParams);
    }

    // ========== 成员变量 ==========
    final DoublePurchaseListener doubleListener; // 父监听器引用
}
