/*
 * Shows a level-up popup at (400, 100): a background that spins one degree per frame with a
 * content image centred on it, removed once its one-second life has run out.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.ui.BaseGroup;

public class LevelUpDialog extends BaseGroup {
    private Image bg;
    private Image contextImage;
    private float rotation = 0;
    private float lifeTime = 1;

    private AssetManager assets;

    public LevelUpDialog() {
        assets = AssetRegistry.getAssetManager();
        bg = new Image(assets.get("levelup/bg.png", Texture.class));
        // bg stays at (0, 0), so this origin is half its width and height, and the spin pivots on
        // its middle.
        bg.setOrigin(bg.getX(Align.center), bg.getY(Align.center));
        contextImage = new Image(assets.get("levelup/context.png", Texture.class));
        // Centres the content on bg. For example, a 400-wide background and a 200-wide image give
        // x = 200 - 100 = 100.
        contextImage.setPosition(bg.getX(Align.center) - contextImage.getX(Align.center),
                bg.getY(Align.center)-contextImage.getY(Align.center));

        setPosition(400, 100);
        addActor(bg);
        addActor(contextImage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        rotation += 1;
        bg.setRotation(rotation);

        if (lifeTime < 0) {
            remove();
        }
        lifeTime -= delta;
    }
}
