/*
 * Wraps a libGDX ParticleEffect as a scene2d actor. The effect is loaded from a particle file and
 * its image folder and started at construction. draw() then advances and draws it by the frame's
 * delta time, so it only animates while drawn. The overridden setPosition moves the effect alone
 * and leaves the actor's own x and y at their defaults.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParticleActor extends Actor {
    private float x, y;
    public ParticleEffect particles;

    public ParticleActor(float x, float y, FileHandle particleFile, FileHandle imageDir) {
        this.x = x;
        this.y = y;
        particles = new ParticleEffect();
        particles.load(particleFile, imageDir);
        particles.setPosition(x, y);
        particles.start();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        float delta = Gdx.graphics.getDeltaTime();
        // This uses the graphics frame delta rather than act's delta, so the effect keeps
        // advancing even when actors are not acted.
        particles.draw(batch, delta);
    }

    /**
     * The given point stays set on the effect for later draw() calls too, because the earlier
     * position is not restored.
     */
    public void drawAt(Batch batch, float parentAlpha, float x, float y) {
        super.draw(batch, parentAlpha);

        float delta = Gdx.graphics.getDeltaTime();
        particles.setPosition(x, y);
        particles.draw(batch, delta);
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        particles.setPosition(this.x, this.y);
    }
}
