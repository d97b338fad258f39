/*
 * Confirm-button handler for TipDialog. It removes the dialog, passes the dialog's item id to the
 * confirm callback when one is set, and then detaches and clears any guide hint.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TipConfirmListener extends ClickListener {
    final TipDialog tip;

    TipConfirmListener(TipDialog tip) {
        this.tip = tip;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        tip.remove();
        if (tip.callback != null) {
            tip.callback.onConfirm(tip.itemId);
        }

        if (tip.guideHint != null) {
            tip.guideHint.remove();
            // Clearing the field keeps a later click from removing the hint a second time.
            tip.guideHint = null;
        }
    }
}
