/*
 * Draws a skill meter whose bar grows with skillLevel from 0 to 100 and whose item image is
 * overlaid while active. Once the level reaches 100, the bar is replaced by a fist particle
 * effect. setSkillLevel is the only place that changes skillLevel and the full flag, and draw
 * reads both every frame.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.effect.ParticleActor;

public class SkillBarGroup extends Group {
    private Texture barBackground;
    private Texture itemTexture;
    private Texture barForeground;
    private TextureRegion barRegion;
    private int skillLevel = 0;
    private boolean active = false;
    private boolean full = false;
    private float rate = 0.2f;
    private float timer = 0.0f;
    private ParticleActor fistSprite;
    private AssetManager assets = AssetRegistry.getAssetManager();

    public SkillBarGroup() {
        barBackground = assets.get("fish/skillBar/bg.png", Texture.class);
        setWidth(barBackground.getWidth());
        setHeight(barBackground.getHeight());
        barForeground = assets.get("fish/skillBar/fg.png", Texture.class);
        itemTexture = assets.get("fish/daoju.png", Texture.class);
        barRegion = new TextureRegion(assets.get("fish/skillBar/bar.png", Texture.class));
        // Bar height is skillLevel * 95 / 100 in integer arithmetic, so level 50 gives 4750 / 100
        // = 47 pixels and level 100 gives 95.
        barRegion.setRegionHeight(skillLevel * 95 / 100);
        fistSprite = (ParticleActor) AssetRegistry.getEffects().get("fish/skillBar/fist");
        fistSprite.setPosition(getX() + 45.0f, getY() + 30.0f);
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(int level) {
        // Values above 100 are clamped, so 130 becomes 100 and sets full. Any lower value clears
        // full.
        skillLevel = level > 100 ? 100 : level;
        if (skillLevel == 100) {
            full = true;
        } else {
            full = false;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void act(float dt) {
        super.act(dt);
    }

    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        batch.draw(barBackground, getX(), getY());
        batch.draw(barForeground, getX(), getY());
        // The height is recomputed on every draw because setSkillLevel only stores the level.
        barRegion.setRegionHeight(skillLevel * 95 / 100);
        if (!full) {
            // The region is rotated 180 degrees about its own centre, so its footprint still
            // starts at the group's origin.
            batch.draw(barRegion, getX(), getY(),
                barRegion.getRegionWidth() / 2,
                barRegion.getRegionHeight() / 2,
                barRegion.getRegionWidth(),
                barRegion.getRegionHeight(),
                1.0f, 1.0f, 180.0f);
        }
        if (active) {
            batch.draw(itemTexture, getX(), getY());
        }
        if (full) {
            fistSprite.drawAt(batch, alpha, getX() + 45.0f, getY() + 23.0f);
        }
    }
}
