/*
 * Receives the outcome of the failure-dialog charge. onFinished grants shop item 701 through
 * GameManager and logs a "failure_dialog" event with result code 0. onSuccess logs the same event
 * marked as failed, with the given code. Both write into the dialog's params, which the buy
 * listener freshly created before paying.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;

class PassFailPurchaseCallback implements ChargeListener {
    final PassFailPurchaseListener listener;

    PassFailPurchaseCallback(PassFailPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        GameManager.getInstance().buyShopItem(701, true);

        //统计
        listener.dialog.params.put("result", "充值成功");
        listener.dialog.params.put("resultCode", "0");
        StatisticManager.getInstance().recordEventWithParams("failure_dialog", listener.dialog.params);
    }

    @Override
    public void onSuccess(String resultCode) {
        listener.dialog.params.put("result", "充值失败");
        listener.dialog.params.put("resultCode", resultCode);
        StatisticManager.getInstance().recordEventWithParams("failure_dialog", listener.dialog.params);
    }
}
