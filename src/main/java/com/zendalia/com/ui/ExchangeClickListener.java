/*
 * Forwards a click on the gold panel's top background to PanelListener.onExchange, and does
 * nothing while the panel has no listener set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExchangeClickListener extends ClickListener {
    final GoldPanel goldPanel;

    ExchangeClickListener(GoldPanel goldPanel) {
        this.goldPanel = goldPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (goldPanel.panelListener != null) {
            goldPanel.panelListener.onExchange();
        }
    }
}
