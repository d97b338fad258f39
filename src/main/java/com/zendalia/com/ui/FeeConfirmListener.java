/*
 * Handles the confirm click on a FeeDialog by closing the dialog, clearing payDialogShowing and
 * calling Cache.removeMack, then starting a charge for the "fishblow" product.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;

/**
 *  确定按钮监听
 */

class FeeConfirmListener extends ClickListener {
	final FeeDialog dialog;

	FeeConfirmListener(FeeDialog feeDialog) {
		this.dialog = feeDialog;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		final FeeDialog feeDialog = this.dialog;
		feeDialog.remove();
		Cache.mainGame.payDialogShowing = false;
		Cache.removeMack();
		/*发起支付*/
		ChargeItem item =ChargeManager.getInstance().getProduct("fishblow");
		// One order id, built from the product code, goes to both the purchase record and the pay
		// call, so the two can be matched.
		String commandId = ChargeManager.buildOrderId(item.getCode());
		/*计费请求采集*/
		StatisticManager.getInstance().recordPurchase(commandId, item.getName(), item.getPrice(),"CNY",0.0,
				"短信");
		// The outcome arrives later through PaymentCallback; this listener does not wait for it.
		ChargeManager.getInstance().pay(item,commandId,new PaymentCallback(this));
		feeDialog.remove();
		}
	}
