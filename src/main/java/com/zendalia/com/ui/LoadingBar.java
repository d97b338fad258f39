/*
 * Draws a progress bar from three textures loaded straight from internal files: a backing image, a
 * fill that grows from the left, and an overlay image. setProgress widens the fill by changing how
 * much of its texture region is shown, and dispose frees the textures once the bar is no longer
 * needed.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LoadingBar extends BaseGroup
{

    private Image barImage;
    private Image bgImage;
    private Image fontImage;
    private TextureRegion region;
    /**
     * Pixels of fill per percent of progress, so a full bar is 360 wide.
     */
    private float widthScale = 3.6F;

    public void setProgress(float progress)
    {
        // progress is a fraction: 0.5 gives (int)(3.6 * 0.5 * 100) = 180, with the cast
        // truncating; the image width is set to the region width so the fill is cropped, not
        // stretched.
        int width = (int) (widthScale * progress * 100F);
        region.setRegionWidth(width);
        barImage.setWidth(region.getRegionWidth());
    }

    /**
     * Disposes the three textures, which the asset manager does not own.
     */
    public void dispose()
    {
        ((TextureRegionDrawable) bgImage.getDrawable()).getRegion().getTexture().dispose();
        ((TextureRegionDrawable) fontImage.getDrawable()).getRegion().getTexture().dispose();
        // The fill's texture is reached through the region kept from init.
        region.getTexture().dispose();
    }

    @Override
    protected void addActors()
    {
        addActor(bgImage);
        addActor(barImage);
        addActor(fontImage);
    }

    @Override
    protected void init()
    {
        bgImage = new Image(new Texture(Gdx.files.internal("login/bar_bg.png")));
        fontImage = new Image(new Texture(Gdx.files.internal("login/bar_font.png")));

        Texture texture = new Texture(Gdx.files.internal("login/bar.png"));
        region = new TextureRegion(texture);
        // Zero width hides the fill until the first setProgress call.
        region.setRegionWidth(0);
        barImage = new Image(region);
    }

    @Override
    protected void setPositions()
    {
        barImage.setPosition(0.0F, 0.0F);
    }
}
