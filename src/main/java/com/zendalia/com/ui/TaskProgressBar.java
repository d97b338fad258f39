/*
 * A fill bar drawn over a frame image, with a text label. setProgress crops the fill texture
 * region and matches the fill image's width to it, so the bar shows part of the texture rather
 * than a stretched copy. init builds the region at width zero, so the bar starts empty until
 * setProgress is called.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;

public class TaskProgressBar extends BaseDialog {
    private Image progressBarFrame;
    private Image progressBarFill;
    private AssetManager assetManager;
    private TextureRegion progressBarRegion;
    private TextLabel valueLabel;
    /**
     * Pixels per percent of progress; at 3.6, a progress of 1 gives a 360 pixel fill.
     */
    private float widthScale = 3.6F;

    public void setProgress(float progress) {
        // The cast truncates: a progress of 0.5 gives 3.6 * 0.5 * 100 = 180, and 0.333 gives 119.
        int regionWidth = (int)(this.widthScale * progress * 100.0F);
        // Narrowing the region keeps the texture's left part, so the fill grows from the left
        // edge.
        this.progressBarRegion.setRegionWidth(regionWidth);
        // Matching the image width to the region stops the cropped texture from being stretched
        // back to its old width.
        this.progressBarFill.setWidth(this.progressBarRegion.getRegionWidth());
    }

    public void setText(String text) {
        this.valueLabel.setText(text);
    }

    protected void addActors() {
        this.addActor(this.progressBarFrame);
        this.addActor(this.progressBarFill);
        this.addActor(this.valueLabel);
    }

    protected void init() {
        this.assetManager = AssetRegistry.getAssetManager();
        this.progressBarFrame = new Image(this.assetManager.get("achievement/barbg.png", Texture.class));
        Texture progressBarTexture = this.assetManager.get("achievement/bar.png", Texture.class);
        this.progressBarRegion = new TextureRegion(progressBarTexture);
        // Zero width so the bar starts empty.
        this.progressBarRegion.setRegionWidth(0);
        this.progressBarFill = new Image(this.progressBarRegion);
        // The label starts with a digit and symbol string until setText replaces it.
        this.valueLabel = new TextLabel("1234567890./-+Xx:", 20, Color.BLACK);
    }

    protected void setPositions() {
        // The fill sits at the origin over the frame, which keeps its default position.
        this.progressBarFill.setPosition(0.0F, 0.0F);
        this.valueLabel.setPosition(90.0F, 20.0F);
    }
}
