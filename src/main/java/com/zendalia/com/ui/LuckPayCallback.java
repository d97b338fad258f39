/*
 * Receives the result of the payment started by LuckDialogConfirmListener. onFinished grants the
 * shop template for the level and logs resultCode 0. onSuccess logs the given message as
 * resultCode. Both write into the dialog's shared logParams and record a luck_dialog event.
 */
package com.zendalia.com.ui;

import com.zendalia.charge.ChargeListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;

class LuckPayCallback implements ChargeListener {

	final LuckDialogConfirmListener listener;
	/**
	 * The level that was paid for; onFinished maps it to a template again when the payment
	 * completes.
	 */
	private final int level;
	
	LuckPayCallback(LuckDialogConfirmListener _listener, int level) {
		this.listener = _listener;
		this.level = level;
	}

	@Override
	public void onFinished() {
	int templateId = listener.dialog.templateIdForLevel(level);
		GameManager.getInstance().buyShopItem(templateId, true);
		
		listener.dialog.logParams.put("result", "充值成功");
		listener.dialog.logParams.put("resultCode", "0");
		StatisticManager.getInstance().recordEventWithParams("luck_dialog", listener.dialog.logParams);
	}

	@Override
	public void onSuccess(String message) {
		listener.dialog.logParams.put("result", "充值失败");
		listener.dialog.logParams.put("resultCode", message);
		StatisticManager.getInstance().recordEventWithParams("luck_dialog", listener.dialog.logParams);
	}
	
}
