/*
 * A 155 by 110 card for the fish book strip. It carries a fish id and an unlocked flag that
 * FishCardClickListener reads. The constructor builds the fish image from FishUtil for that id and
 * lock state, then centres it on the card. init supplies the frame image, which addActors adds.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.util.FishUtil;

public class FishCardActor extends BaseDialog {
    private Image frameImage;
    private AssetManager assetManager;
    private int fishId;
    private boolean unlocked;
    private Image fishDetailImage;

    protected void addActors() {
        this.addActor(this.frameImage);
    }

    protected void addListeners() {
    }

    public boolean isUnlocked() {
        return this.unlocked;
    }

    public int getFishId() {
        return this.fishId;
    }

    protected void init() {
        this.assetManager = AssetRegistry.getAssetManager();
        this.frameImage = new Image(this.assetManager.get("illustrated/tj2b.png", Texture.class));
        this.setWidth(155.0F);
        this.setHeight(110.0F);
    }

    protected void setPositions() {
    }

    public FishCardActor(int fishId, boolean unlocked) {
        this.fishId = fishId;
        this.unlocked = unlocked;
        this.fishDetailImage = FishUtil.getFishDetail(fishId, unlocked);
        // getX and getY with Align.center return the image's own half size here, since it is still
        // at 0. So the image is centred on (77, 55), roughly the middle of the card; an image 100
        // wide lands at x 27.
        this.fishDetailImage.setPosition(77.0F - this.fishDetailImage.getX(Align.center), 55.0F - this.fishDetailImage.getY(Align.center));
        this.addActor(this.fishDetailImage);
    }
}
