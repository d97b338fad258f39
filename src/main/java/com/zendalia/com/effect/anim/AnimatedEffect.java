/*
 * Plays a single particle effect at a point. init plays the skill sound and adds the particle
 * actor registered as "specially/quan". The first act shakes the screen and fires the done
 * callback. After more than 0.85 seconds of act time, the particles are reset and the group
 * removes itself.
 */
package com.zendalia.com.effect.anim;

import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.utility.ShakeManager;

public class AnimatedEffect extends BaseGroup {
    private ParticleActor effect;
    private float elapsed = 0;
    private boolean finished = false;
    private OnDoneCallback callback;

    public AnimatedEffect(float x, float y, OnDoneCallback callback) {
        setX(x);
        setY(y);
        this.callback = callback;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The finished flag limits the shake and the callback to the first act; that same frame
        // then starts counting elapsed.
        if (!finished) {
            ShakeManager.getInstance().shake(500L);
            finished = true;
            if (callback != null) {
                callback.onDone();
            }
        }

        if (finished) {
            elapsed += delta;
            if (elapsed > 0.85f) {
                // effect is set only in init, so init must have run before this point or this call
                // fails.
                effect.particles.reset();
                remove();
            }
        }
    }

    @Override
    protected void init() {
        AudioManager.playSkillSound();
        effect = (ParticleActor) AssetRegistry.getEffects().get("specially/quan");
        effect.setPosition(getX(), getY());
        addActor(effect);
    }
}
