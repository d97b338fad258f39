/*
 * Handles the charge result for the happy pack started by HappyPurchaseListener. It writes into
 * the gift panel's shared extraParams map before logging it.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;

/**
 * 欢乐礼包购买回调
 * 充值成功后增加对应道具
 */
class HappyPaymentCallback implements ChargeListener {

    // ========== 构造函数 ==========

    HappyPaymentCallback(HappyPurchaseListener happyListener) {
        this.happyListener = happyListener;
    }

    // ========== ChargeListener 接口实现 ==========

    /**
     * 买道具的回调
     */
    public void onFinished() {
        // Only this method grants goods. Product 3 with true goes to buyShopItem, then resultCode
        // "0" is stored and the map is logged under "store".
        happyListener.giftPanel.shopPanel.gameData.buyShopItem(3, true);
        happyListener.giftPanel.extraParams.put("result", "充值成功");
        happyListener.giftPanel.extraParams.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("store", happyListener.giftPanel.extraParams);
    }

    /**
     * Nothing is granted here. The string passed in becomes resultCode, replacing whatever an
     * earlier purchase left in the shared map.
     */
    public void onSuccess(String result) {
        happyListener.giftPanel.extraParams.put("result", "充值失败");
        happyListener.giftPanel.extraParams.put("resultCode", result);
        StatisticManager.getInstance().recordEventWithParams("store", happyListener.giftPanel.extraParams);
    }

    // ========== 成员变量 ==========
    final HappyPurchaseListener happyListener; // 父监听器引用
}
