/*
 * Close listener for the item panel opened by ItemPanelOpenListener, reaching the map screen
 * through that listener's owner field.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.PanelCloseCallback;

/**
 * Closing the panel calls addConditionalButtons on the listener's owner.
 */
class ItemPanelCloseCallback implements PanelCloseCallback {
    final ItemPanelOpenListener listener;

    ItemPanelCloseCallback(ItemPanelOpenListener listener) {
      this.listener = listener;
    }
    
    @Override
    public void onClose() {
      this.listener.owner.addConditionalButtons();
    }
  }
