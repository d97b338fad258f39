/*
 * A click on the screen's corner image plays the click sound and calls settle, which returns the
 * staked gold to the player and clears all tiles.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class RefundBetsListener extends ClickListener {

    final WheelScreen owner;
    RefundBetsListener(WheelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        owner.settle();
    }
}
