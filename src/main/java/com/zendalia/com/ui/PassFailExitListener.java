/*
 * Exit-button handler for PassFailDialog. After the base ClickListener handling, it calls the
 * dialog's onExit callback, and does nothing more when no callback is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PassFailExitListener extends ClickListener {
    final PassFailDialog dialog;

    PassFailExitListener(PassFailDialog passFailDialog) {
        this.dialog = passFailDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (dialog.callback != null) {
            dialog.callback.onExit();
        }
    }
}
