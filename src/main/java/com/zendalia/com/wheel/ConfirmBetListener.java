/*
 * Handles the start button. After the click sound it gathers the per-fish bets from the screen and
 * passes them to the WheelListener's onConfirm when their sum is above zero. Otherwise it shows
 * the main game's message that no bet has been placed yet.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.g.support.AudioManager;

import java.util.Map;

class ConfirmBetListener extends ClickListener {

    final WheelScreen owner;

    ConfirmBetListener(WheelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        Map m = owner.getBets();

        int sum = owner.sumOf(m);
        if (sum > 0) {
            owner.listener.onConfirm(m);
        } else {
            Cache.mainGame.showMessage("你还没有押注！");
        }
    }

}
