/*
 * Handles the result of the 200-diamond charge. onFinished grants shop item 203 through the shop
 * panel's game data and logs a "store" event with result code 0. onSuccess logs the same event
 * marked as failed, with the given code. Both write into the shop's shared params map.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;

class Diamond200PurchaseCallback implements ChargeListener {
    final Diamond200Listener listener;

    Diamond200PurchaseCallback(Diamond200Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        listener.shop.gameScreen.gameData.buyShopItem(203, true);

        //统计
        listener.shop.params.put("result", "充值成功");
        listener.shop.params.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("store", listener.shop.params);
    }

    @Override
    public void onSuccess(String resultCode) {
        listener.shop.params.put("result", "充值失败");
        listener.shop.params.put("resultCode", resultCode);
        StatisticManager.getInstance().recordEventWithParams("store", listener.shop.params);
    }
}
