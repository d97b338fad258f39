/*
 * Forwards a click on the gold panel's bottom background to PanelListener.onGold; the listener is
 * read at click time, so it may be assigned later.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldClickListener extends ClickListener {
    final GoldPanel goldPanel;

    GoldClickListener(GoldPanel goldPanel) {
        this.goldPanel = goldPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (goldPanel.panelListener != null) {
            goldPanel.panelListener.onGold();
        }
    }
}
