/*
 * Handles the outcome of the money charge started by ChargeConfirmClickListener. On completion it
 * grants item 301 and records a success event with code 0. The other callback records the failure
 * result with msg as the code. Both report under the same event name, using the confirm dialog's
 * reportParams.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;

class ChargeConfirmCallback implements ChargeListener {
    final ChargeConfirmClickListener listener;

    ChargeConfirmCallback(ChargeConfirmClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        GameManager.getInstance().buyShopItem(301, true);
        listener.dialog.reportParams.put("result", "充值成功");
        listener.dialog.reportParams.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("快速获得资金", listener.dialog.reportParams);
    }

    @Override
    public void onSuccess(String msg) {
        listener.dialog.reportParams.put("result", "充值失败");
        listener.dialog.reportParams.put("resultCode", msg);
        StatisticManager.getInstance().recordEventWithParams("快速获得资金", listener.dialog.reportParams);
    }
}
