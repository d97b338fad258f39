/*
 * Handles a click on the wheel screen's back button: it plays the click sound and then, only if
 * the screen has a WheelListener, calls its onBack.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class BackListener extends ClickListener {

    final WheelScreen owner;

    BackListener(WheelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        if (owner.listener != null) {
            owner.listener.onBack();
        }
    }

}
