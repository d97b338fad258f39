/*
 * Returns to the start panel through the shared main game on any click; the scene passed in is not
 * kept.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;

class MenuClickListener extends ClickListener {
    MenuClickListener(FishingScene scene) {}
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      Cache.mainGame.showStartPanel();
    }
  }
