/*
 * Click handler for the dialog's action button; it forwards the click to the dialog's callback and
 * does nothing when none is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AddTimeListener extends ClickListener {

    final ConfirmDialog dialog;

    AddTimeListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        if (dialog.listener != null) dialog.listener.onAddTime();
    }

}
