/*
 * Pays out a fish once it has fled. The fish is removed first. At its last position, a value of -1
 * shows a fish dialog, and any other value streams that many coins toward 110, 610 with the coin
 * sound. No ready callback is set on this stream, so the score panel is not updated here.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FleeCallback;

class RewardCallback implements FleeCallback {
    private final FishActor actor;
    private final int value;
    final FishLevel outer;

    RewardCallback(FishLevel outer, FishActor actor, int value) {
        this.outer = outer;
        this.actor = actor;
        this.value = value;
    }

    @Override
    public void onFlee() {
        actor.remove();
        if (value == -1) {
            // The position can still be read after remove, because remove only detaches the actor
            // from its parent.
            FishGetDialog dialog = new FishGetDialog(actor.getSpecialType(), actor.getX(),
                    actor.getY());
            outer.addActor(dialog);
        } else {
            GoldCoinStream stream = new GoldCoinStream(new Vector2(actor.getX(), actor.getY()),
                    new Vector2(110, 610), value);
            outer.addActor(stream);
            AudioManager.playCoinSound();
        }
    }
}
