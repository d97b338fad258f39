/*
 * Click handler that sends the game back to its start panel through Cache.mainGame, wherever the
 * click lands.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;

class BackClickListener extends ClickListener {
    final FishLevel outer;

    BackClickListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Cache.mainGame.showStartPanel();
    }
}
