/*
 * Selects the 10 chip: a click plays the click sound and asks the owning wheel screen to set its
 * bet multiplier to 10, which also swaps the chip images.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class Multiplier10Listener extends ClickListener {
    final WheelScreen owner;
    Multiplier10Listener(WheelScreen ownerGroup) {
        this.owner = ownerGroup;
    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        owner.setMultiplier(10);
    }
}
