/*
 * Click handler for the dialog's close button; it calls the callback's onClose only when a
 * callback has been set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {

    final ConfirmDialog dialog;

    ExitListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    public void clicked(InputEvent event, float x, float y) {
		if (dialog.listener != null) dialog.listener.onClose();
    }

}
