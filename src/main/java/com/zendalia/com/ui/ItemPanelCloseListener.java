/*
 * Close-button handler: removes the item panel first, then runs the optional PanelCloseCallback,
 * so the caller reacts after the panel is gone.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemPanelCloseListener extends ClickListener {
    final ItemPanel itemPanel;

    ItemPanelCloseListener(ItemPanel itemPanel) {
        this.itemPanel = itemPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        itemPanel.remove();
        if (itemPanel.closeListener != null) {
            itemPanel.closeListener.onClose();
        }
    }
}
