package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes the TipDialog2 it was built with by removing it from its parent on any click.
 */
class TipDialogCloseListener extends ClickListener {
    final TipDialog2 tipDialog;

    TipDialogCloseListener(TipDialog2 tipDialog2) {
        this.tipDialog = tipDialog2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        tipDialog.remove();
    }
}
