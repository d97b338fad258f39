/*
 * Receives the result of the charge started by FeeConfirmListener; the reward is granted only from
 * onFinished through claimMonthlyReward(10006, true), while onSuccess does nothing.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.com.game.GameManager;

/**
 *  支付成功回调函数
 */
class PaymentCallback implements ChargeListener {
	final FeeConfirmListener owner;

	PaymentCallback(FeeConfirmListener feeConfirmListener) {
		this.owner = feeConfirmListener;
	}

	@Override
	public void onSuccess(String productId) {
		
	}

	@Override
	public void onFinished() {
		/*发放奖励*/
		GameManager.getInstance().claimMonthlyReward(10006,true);
	}

}
