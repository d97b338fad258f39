/*
 * Handles clicks on GamePanel's first entry image: it clears the panel's guide hint, then, if
 * payEntry(1) returns true, shows a new FishStage(1) through Cache.mainGame.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.fishing.FishStage;

class StageOneEnterListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        // The hint is removed before the payment is checked, so it goes even when entry fails;
        // nulling the field makes later clicks skip this step.
        if (panel.guideHint != null)
        {
            panel.guideHint.remove();
            panel.guideHint = null;
        }
        if (GameManager.getInstance().payEntry(1))
        {
            FishStage st = new FishStage(1);
            Cache.mainGame.setCurrentActor(st);
        }
    }

    StageOneEnterListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
