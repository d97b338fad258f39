/*
 * Handles the close image of the charge confirmation dialog. It records a closed-without-charge
 * event under the same name as the charge results. It then removes the dialog, clears
 * chargeDialogShowing and calls Cache.removeMack, the same cleanup a confirm click performs.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;

class ChargeDialogCloseClickListener extends ClickListener {
    final ChargeConfirmDialog dialog;

    ChargeDialogCloseClickListener(ChargeConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        dialog.reportParams.put("result", "用户关闭弹窗");
        dialog.reportParams.put("resultCode", "关闭，未触发计费");
        StatisticManager.getInstance().recordEventWithParams("快速获得资金", dialog.reportParams);
        dialog.remove();
        Cache.mainGame.chargeDialogShowing = false;
        Cache.removeMack();
    }
}
