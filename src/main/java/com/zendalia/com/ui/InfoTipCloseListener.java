/*
 * Holds only the dialog to close. Unlike the shop and bowl listeners, it plays no click sound and
 * ignores where the click landed.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes the InfoTipDialog it was built with by removing it from its parent on any click.
 */
class InfoTipCloseListener extends ClickListener {
    final InfoTipDialog tipDialog;

    InfoTipCloseListener(InfoTipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        tipDialog.remove();
    }
}
