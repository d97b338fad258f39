package com.zendalia.com.screen;

import com.zendalia.com.ui.ResultPanelListener;

/**
 * Win panel buttons: continue goes to scene 3 with level 1, and exit goes with level 0. Both set
 * playing to true.
 */
class DialogCallback implements ResultPanelListener {
    final ItemResultListener outer;

    DialogCallback(ItemResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void onContinue() {
        outer.outer.currentMusic.stop();
        outer.outer.musicIcon.setVisible(false);
        outer.outer.playerData.setPlaying(true);
        outer.outer.game.level = 1;
        outer.outer.game.switchScene(3);
    }

    @Override
    public void onExit() {
        outer.outer.currentMusic.stop();
        outer.outer.playerData.setPlaying(true);
        outer.outer.game.level = 0;
        outer.outer.game.switchScene(3);
    }
}
