/*
 * Handles LuckDetailDialog's close button. It clears the Cache mask, removes the dialog and
 * notifies any DismissCallback, then records a luck_dialog event saying the user closed it and no
 * charge was started.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;

class LuckDialogCloseListener extends ClickListener {

	final LuckDetailDialog dialog;
	
	LuckDialogCloseListener(LuckDetailDialog _dialog) {
		this.dialog = _dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		Cache.removeMack();
		dialog.remove();
		
		if (dialog.callback != null)
			dialog.callback.onDismiss();
		
		// Writes into the dialog's shared logParams, which already hold stage and level.
		dialog.logParams.put("result", "用户关闭弹窗");
		dialog.logParams.put("resultCode", "关闭，未触发计费");
		StatisticManager.getInstance().recordEventWithParams("luck_dialog", dialog.logParams);
	}
	
}
