/*
 * On click, removes the daily reward dialog from its parent, then calls the dialog listener's
 * onClose when a listener is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DailyCloseListener extends ClickListener {
    final DailyRewardDialog dialog;

    DailyCloseListener(DailyRewardDialog dialog) {
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        this.dialog.remove();
        if(this.dialog.listener != null) {
            this.dialog.listener.onClose();
        }

    }
}
