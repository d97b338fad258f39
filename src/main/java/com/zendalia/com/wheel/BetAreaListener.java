/*
 * Places a chip on whichever bet tile was clicked. One shared instance serves all tiles and finds
 * the tile through the event's listener actor. The screen's current multiplier is added to that
 * tile only when GameManager.spendGold returns a positive value.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;

class BetAreaListener extends ClickListener {

    final WheelScreen owner;

    BetAreaListener(WheelScreen ownerGroup) {
        this.owner = ownerGroup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        BetArea area = (BetArea) event.getListenerActor();
        if (GameManager.getInstance().spendGold(owner.multiplier) > 0) {
            area.addBet(owner.multiplier);
        }


    }
}
