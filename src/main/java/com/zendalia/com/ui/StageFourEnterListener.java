/*
 * Handles clicks on GamePanel's fourth entry image; a new WheelGame is created on each successful
 * click, so every entry starts a fresh screen.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.wheel.WheelGame;

class StageFourEnterListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // Entry id 4 opens WheelGame once payEntry succeeds; on failure nothing changes.
        if (GameManager.getInstance().payEntry(4))
        {
            WheelGame screen = new WheelGame();
            Cache.mainGame.setCurrentActor(screen);
        }
    }

    StageFourEnterListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
