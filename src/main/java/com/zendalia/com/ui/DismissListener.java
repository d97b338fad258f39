/*
 * Close-button handler for FishBowlPage: it plays the click sound, then removes the page from its
 * parent.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class DismissListener extends ClickListener {

    final FishBowlPage panel;

    DismissListener(FishBowlPage panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        panel.remove();
    }

}
