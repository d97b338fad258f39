/*
 * Shows the shared "specially/bomb" particle effect at the given point, then resets the effect and
 * removes itself once more than 0.8 seconds of delta time have passed.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.assets.AssetRegistry;

public class BombEffect extends Group {


    private float elapsed = 0;

    ParticleActor bomb = (ParticleActor) AssetRegistry.getEffects().get("specially/bomb");

    public BombEffect(float x, float y) {
        bomb.setPosition(x, y);
        addActor(bomb);
    }


    @Override
    public void act(float delta) {
        super.act(delta);


        elapsed += delta;
        if (elapsed > 0.8f) {
            bomb.particles.reset();
            remove();
        }
    }
}
