/*
 * Closes the tip dialog when its overlay is clicked by removing the dialog from its parent,
 * without calling the confirm callback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TipCloseListener extends ClickListener {
    final TipDialog tip;

    TipCloseListener(TipDialog tip) {
        this.tip = tip;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        tip.remove();
    }
}
