/*
 * Completes the suit-pack flow begun by SuitPurchaseListener, turning the charge result into a
 * "store" statistics event built from the gift panel's extraParams.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;

/**
 * 装备礼包购买回调
 * 充值成功后增加对应道具
 */
class SuitPaymentCallback implements ChargeListener {

    // ========== 构造函数 ==========

    SuitPaymentCallback(SuitPurchaseListener suitListener) {
        this.suitListener = suitListener;
    }

    // ========== ChargeListener 接口实现 ==========

    /**
     * 买道具的回调
     */
    public void onFinished() {
        // Grants product 1 through buyShopItem with true before recording resultCode "0". This is
        // the only path that grants anything.
        suitListener.giftPanel.shopPanel.gameData.buyShopItem(1, true);
        suitListener.giftPanel.extraParams.put("result", "充值成功");
        suitListener.giftPanel.extraParams.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("store", suitListener.giftPanel.extraParams);
    }

    /**
     * Only logs: the incoming string is stored as resultCode, no item is bought, and earlier
     * values in the shared map are overwritten.
     */
    public void onSuccess(String result) {
        suitListener.giftPanel.extraParams.put("result", "充值失败");
        suitListener.giftPanel.extraParams.put("resultCode", result);
        StatisticManager.getInstance().recordEventWithParams("store", suitListener.giftPanel.extraParams);
    }

    // ========== 成员变量 ==========
    final SuitPurchaseListener suitListener; // 父监听器引用
}
