/*
 * Handles clicks on GamePanel's second entry image: when payEntry(2) returns true a new
 * LevelScene(1) is built and passed to Cache.mainGame.setCurrentActor; otherwise nothing happens.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.fishpuzzle.LevelScene;

class StageTwoEnterListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        if (GameManager.getInstance().payEntry(2))
        {
            LevelScene scene = new LevelScene(1);
            Cache.mainGame.setCurrentActor(scene);
        }
    }

    StageTwoEnterListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
