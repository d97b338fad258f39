/*
 * Handles LuckDetailDialog's confirm button. Free levels 4 and 5 grant the shop template at once.
 * Levels 1 to 3 record a purchase and start a ChargeManager payment, whose outcome LuckPayCallback
 * handles. In every case the dialog closes straight away, without waiting for the payment.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;

class LuckDialogConfirmListener extends ClickListener {
	
	final LuckDetailDialog dialog;
	
	LuckDialogConfirmListener(LuckDetailDialog _dialog) {
		this.dialog = _dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		int level = dialog.prizeLevel; 
		if (level == 4 || level == 5) {
			int templateId = dialog.templateIdForLevel(level);
			GameManager.getInstance().buyShopItem(templateId, true);
		}
		else {
			// The raw product price is recorded here, not the divided value the dialog shows; the
			// same orderId ties the statistic to the payment.
			ChargeItem usedItem = dialog.prizeConfig(level);
			int price = usedItem.getPrice();
			String orderId = ChargeManager.buildOrderId(usedItem.getProductId());
			
			StatisticManager.getInstance().recordPurchase(orderId, usedItem.getSource(), price, "CNY", 0.0, "短信");
			dialog.logParams.put("来源", usedItem.getSource());
			// LuckPayCallback reaches the dialog through this listener, so the removed dialog's
			// logParams are still written when the payment reports back.
			ChargeManager.getInstance().pay(usedItem, orderId, new LuckPayCallback(this, level));
		}
			
		Cache.removeMack();
		dialog.remove();
		
		if (dialog.callback != null)
			dialog.callback.onDismiss();
	}
	
}
