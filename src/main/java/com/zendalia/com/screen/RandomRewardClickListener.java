/*
 * Opens the random reward dialog from the map's infinite button: it places a mask, shows the
 * dialog small and shaking, and lets RandomRewardCallback decide what follows.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.ui.RandomRewardDialog;
import com.zendalia.com.util.SpecialUtil;

class RandomRewardClickListener extends ClickListener {
    final WordMapScreen owner;

    RandomRewardClickListener(WordMapScreen screen) {
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The mask goes onto the main game, but the dialog goes onto this screen;
        // RandomRewardCallback removes both.
        Cache.mainGame.addActor2(Cache.getMack());
        final RandomRewardDialog dialog = new RandomRewardDialog();
        dialog.setPosition(600, 400);
        dialog.setScale(0.1f);
        // The shake uses the screen's shakeTimer, which advances in WordMapScreen.act(float), so
        // the animation moves while the map screen is acting.
        SpecialUtil.Shake(dialog, owner.shakeTimer, 200, 80, 10.0f);
        dialog.setCallback(new RandomRewardCallback(this, dialog));
        owner.addActor(dialog);
    }

}
