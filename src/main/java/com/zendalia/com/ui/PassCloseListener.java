/*
 * On click, runs ClickListener's default handling, calls Cache.removeMack, plays the click sound
 * and removes the pass dialog. Unlike the confirm handler, it notifies no multiplier listener.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.g.support.AudioManager;

class PassCloseListener extends ClickListener {
    final PassDialog dialog;

    PassCloseListener(PassDialog dialog) {
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        Cache.removeMack();
        AudioManager.playClickSound();
        this.dialog.remove();
    }
}
