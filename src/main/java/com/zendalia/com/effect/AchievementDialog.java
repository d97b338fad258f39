/*
 * Shows a timed achievement popup: a background that spins behind a frame, with the achievement's
 * own picture on top. init() loads the background and frame and positions the group, and
 * addActors() attaches them. The constructor adds the picture last, so it draws above both. act()
 * turns the background one degree per frame and removes the group after about one second of delta
 * time.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.ui.BaseGroup;

public class AchievementDialog extends BaseGroup {
    private float rotation = 0;
    private Image bgImage;
    private Image frameImage;
    private Image achievementImage;
    private AssetManager assets;
    private float lifeTime = 1;

    public AchievementDialog(int achievementId) {
        // This relies on assets and frameImage, which only init() assigns, so init() must already
        // have run. The path comes from the id; for example, 7 gives "achievement/dialog/7.png".
        achievementImage = new Image(assets.get("achievement/dialog/" + achievementId + ".png", Texture.class));
        // Centers the achievement image horizontally on the frame, 10 units from the group's bottom.
        achievementImage.setPosition(frameImage.getX(Align.center) - achievementImage.getX(Align.center), 10);
        addActor(achievementImage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        rotation += 1;
        bgImage.setRotation(rotation);

        lifeTime -= delta;
        if (lifeTime < 0) {
            remove();
        }
    }

    @Override
    protected void init() {
        assets = AssetRegistry.getAssetManager();
        bgImage = new Image(assets.get("levelup/bg.png", Texture.class));
        // The origin is taken while the background still sits at (0, 0), so it is half the image's
        // width and height, and the spin pivots on the image's middle.
        bgImage.setOrigin(bgImage.getX(Align.center), bgImage.getY(Align.center));
        frameImage = new Image(assets.get("achievement/dialog/ertdi.png", Texture.class));
        setPosition((1280 - frameImage.getWidth()) / 2, (720 - frameImage.getHeight()) / 2 + 100);
        // The frame sits at (0, 0) inside the group, so its centre is half its size, and this puts
        // the background's centre on that point.
        bgImage.setPosition(frameImage.getX(Align.center) - bgImage.getX(Align.center), frameImage.getY(Align.center) - bgImage.getY(Align.center));
    }

    @Override
    protected void addActors() {
        addActor(bgImage);
        addActor(frameImage);
    }
}
