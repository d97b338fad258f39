/*
 * Handles a click on the map's guide image: it takes the image off the stage, settles the idle
 * reward, then clears the screen's reference.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.game.GameManager;

class DismissClickListener extends ClickListener {
    final WordMapScreen owner;

    DismissClickListener(WordMapScreen screen) {
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.guideImage.remove();
        GameManager.getInstance().settleIdleReward();
        owner.guideImage = null;
    }
}
