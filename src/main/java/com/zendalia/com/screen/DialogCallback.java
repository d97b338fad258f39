package com.zendalia.com.screen;

import com.zendalia.com.ui.ResultCallback;

/**
 * Win panel buttons: continue goes to scene 3 with level 1, and exit goes with level 0. Both
 * settle the stage as passed.
 */
class DialogCallback implements ResultCallback {
    final ItemResultListener outer;

    DialogCallback(ItemResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void onContinue() {
        outer.outer.currentMusic.stop();
        outer.outer.maskImage.setVisible(false);
        outer.outer.gameData.setStagePaused(true);
        outer.outer.game.level = 1;
        outer.outer.game.switchScene(3);
    }

    @Override
    public void onExit() {
        outer.outer.currentMusic.stop();
        outer.outer.gameData.setStagePaused(true);
        outer.outer.game.level = 0;
        outer.outer.game.switchScene(3);
    }
}
