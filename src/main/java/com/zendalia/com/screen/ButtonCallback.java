package com.zendalia.com.screen;

import com.zendalia.com.ui.PassFailListener;

/**
 * Both pass-fail buttons leave the same way: the stage is settled as failed, the music is stopped
 * and the mask hidden, and the game goes to scene 3 with level 0.
 */
class ButtonCallback implements PassFailListener {
    final ItemResultListener outer;

    ButtonCallback(ItemResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void onExit() {
        outer.outer.gameData.setStagePaused(false);
        outer.outer.currentMusic.stop();
        outer.outer.game.level = 0;
        outer.outer.maskImage.setVisible(false);
        outer.outer.game.switchScene(3);
    }

    @Override
    public void onBuy() {
        outer.outer.gameData.setStagePaused(false);
        outer.outer.currentMusic.stop();
        outer.outer.maskImage.setVisible(false);
        outer.outer.game.level = 0;
        outer.outer.game.switchScene(3);
    }
}
