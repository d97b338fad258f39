/*
 * When the game panel closes, the map screen re-checks its guide steps and adds any hints that now
 * apply.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.PanelCallback;

class PlayPanelCallback implements PanelCallback {
    final PlayClickListener parent;

    PlayPanelCallback(PlayClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onClose() {
        parent.owner.addConditionalButtons();
    }
}
