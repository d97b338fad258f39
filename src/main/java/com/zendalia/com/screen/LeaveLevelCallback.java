/*
 * Confirm handler for leaving a fishing level. It stops the level's music, hides its mask, resets
 * the game's level to 0 and switches to scene 3.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.ConfirmCallback;

class LeaveLevelCallback implements ConfirmCallback {
    final FishLevel outer;

    LeaveLevelCallback(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm() {
        outer.currentMusic.stop();
        outer.maskImage.setVisible(false);
        // Cleared before the switch, so the level is already 0 when switchScene runs.
        outer.game.level = 0;
        outer.game.switchScene(3);
    }
}
