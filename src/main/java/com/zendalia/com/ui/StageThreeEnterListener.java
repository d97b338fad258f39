/*
 * Handles clicks on GamePanel's third entry image: when payEntry(3) returns true a new
 * GuessGameScreen(1) is built and passed to Cache.mainGame.setCurrentActor; when it returns false
 * the click has no effect.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.memory.GuessGameScreen;

class StageThreeEnterListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        if (GameManager.getInstance().payEntry(3))
        {
            GuessGameScreen screen = new GuessGameScreen(1);
            Cache.mainGame.setCurrentActor(screen);
        }
    }

    StageThreeEnterListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
