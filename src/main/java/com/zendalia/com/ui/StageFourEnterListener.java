package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.wheel.WheelScreen2;

class StageFourEnterListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // Entry id 4 opens WheelScreen2 once payEntry succeeds; on failure nothing changes.
        if (GameManager.getInstance().payEntry(4))
        {
            WheelScreen2 screen = new WheelScreen2();
            Cache.mainGame.setCurrentActor(screen);
        }
    }

    StageFourEnterListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
