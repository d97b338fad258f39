/*
 * Builds one betting tile for the wheel screen and keeps the running total staked on it. The
 * constructor stacks the tile background, its rate image, the fish picture, a gold icon and an
 * amount label. The icon and label stay hidden until addBet first runs, and reset hides them
 * again. WheelScreen reads getTotalBet to build its bet map and calls reset after refunding.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

public class BetArea extends BaseGroup {

    private Image areaImage;
    private TextLabel amountLabel;
    private Image fishImage;
    private Image goldIcon;
    private Image rateImage;
    private int fishType;
    private int limit;
    private int totalBet;

    public BetArea(int fishType, int limit, String texturePath, boolean flipX, float rateX, float rateY, float fishX, float fishY) {
        this.fishType = fishType;
        this.limit = limit;

        // The tile texture is mirrored horizontally when flipX is true, so left and right tiles
        // can share one image.
        TextureRegion betUI1 = new TextureRegion(manager.get(texturePath, Texture.class));
        betUI1.flip(flipX, false);
        areaImage = new Image(new TextureRegionDrawable(betUI1));
        fishImage = new Image(manager.get("game/wheel/fish/" + fishFileName(fishType), Texture.class));
        fishImage.setPosition(fishX, fishY);

        goldIcon = new Image(manager.get("specially/gold/push/jinbi.png", Texture.class));
        // Icon and label are placed relative to the tile height, so they sit near its top edge
        // whichever texture is used.
        goldIcon.setPosition(50, areaImage.getHeight() - 30);
        goldIcon.setVisible(false);
        amountLabel = new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
        amountLabel.setText("0");
        amountLabel.setVisible(false);
        amountLabel.setPosition(110, areaImage.getHeight());
        // The rate picture is chosen by the limit, e.g. limit 20 loads game/wheel/f20.png.
        rateImage = new Image(manager.get("game/wheel/f" + limit + ".png", Texture.class));
        addActor(areaImage);
        rateImage.setPosition(rateX, rateY);
        addActor(rateImage);
        addActor(fishImage);
        addActor(goldIcon);
        addActor(amountLabel);

    }


    //获取鱼名称
    public static final String fishFileName(int fishType) {

        // Maps fish types 1 to 8 to their image file name; any other type yields an empty string.
        String path = "";
        switch (fishType) {
            case 1:
                path = "dm.png";
                break;
            case 2:
                path = "fp.png";
                break;
            case 3:
                path = "huyu.png";
                break;
            case 4:
                path = "jcy.png";
                break;
            case 5:
                path = "long.png";
                break;
            case 6:
                path = "maoyu.png";
                break;
            case 7:
                path = "sxy.png";
                break;
            case 8:
                path = "yangyu.png";
                break;
        }

        return path;
    }

    public void reset() {
        // Only the total and the visibility change; the label text stays as it was until the next
        // addBet overwrites it.
        totalBet = 0;
        goldIcon.setVisible(false);
        amountLabel.setVisible(false);
    }

    public void addBet(int amount) {
        // Bets accumulate, so a 10 chip then a 100 chip leaves totalBet at 110 and the label
        // showing 110.
        totalBet += amount;
        amountLabel.setText(totalBet + "");
        goldIcon.setVisible(true);
        amountLabel.setVisible(true);
    }

    public int getTotalBet() {
        return totalBet;
    }
}
