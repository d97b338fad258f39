package com.zendalia.com.screen;

import com.zendalia.com.ui.PanelCloseCallback;

/**
 * Closing the panel calls addConditionalButtons on the listener's owner.
 */
class ResetAction implements PanelCloseCallback {
    final HelpOpenListener2 listener;

    ResetAction(HelpOpenListener2 param1HelpOpenListener2) {
      this.listener = param1HelpOpenListener2;
    }
    
    @Override
    public void onClose() {
      this.listener.owner.addConditionalButtons();
    }
  }
