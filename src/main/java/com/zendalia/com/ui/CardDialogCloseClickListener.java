/*
 * Handles the close button of the card gift dialog. It closes the dialog, then records a
 * charge_card event saying the user closed it without triggering a charge.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;

class CardDialogCloseClickListener extends ClickListener {
    final CardGiftDialog dialog;

    CardDialogCloseClickListener(CardGiftDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The map stays on the dialog object after close, so the event can still be recorded
        // afterwards.
        dialog.close();
        dialog.reportParams.put("result", "用户关闭弹窗");
        dialog.reportParams.put("resultCode", "关闭，未触发计费");
        StatisticManager.getInstance().recordEventWithParams("charge_card", dialog.reportParams);
    }
}
