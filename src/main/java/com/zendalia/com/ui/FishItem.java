/*
 * One grid cell for a fish: it keeps the fish's data for the detail area and shows a placeholder
 * background, with the fish picture centred on it when count is non-zero and an optional count
 * label.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.util.FishUtil;

public class FishItem extends BaseGroup {

    private Image background;
    private TextLabel countLabel;
    private AssetManager assets;
    private Image fishImage;
    private int count;
	private int type;
	private int sellPrice;
	private int templateId;
	private String name;
	private String status;
	private int harvestCount;

    /**
     * With count 0 the cell keeps its data but draws no fish picture or count label.
     */
    public FishItem(int count, int type, int sellPrice, int templateId, String name, boolean showCount, String status, int harvestCount) {
		this.count = count;
		this.type = type;
		this.sellPrice = sellPrice;
		this.templateId = templateId;
		this.name = name;
		this.status = status;
		this.harvestCount = harvestCount;
        if (count != 0) {
            fishImage = FishUtil.getFishDetail(type, true);
            // Centres the picture at (95, 65), about the middle of the 191 by 130 cell; e.g. a 100
            // by 60 picture goes to (45, 35).
            fishImage.setPosition(95f - fishImage.getWidth() / 2, 65f - fishImage.getHeight() / 2);
            addActor(fishImage);
			if (showCount) {
				// Built with digits and symbols so its font can draw the numeric count that is set
				// just after.
				countLabel = new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
				countLabel.setText("" + count);
				countLabel.setPosition(145f, 40f);
				addActor(countLabel);
			}
        }
	}

	public int getCount() {
		return count;
	}

    @Override
    protected void addActors() {
        addActor(background);
    }

    @Override
        protected void init() {
            assets = AssetRegistry.getAssetManager();
            background = new Image(assets.get("fishbowl/didi.png", Texture.class));
            setWidth(191f);
            setHeight(130f);
        }

    public int getType() {
        return type;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getStatus() {
        return status;
    }

    public int getHarvestCount() {
        return harvestCount;
    }

    public String getName() {
        return name;
    }

    @Override
        protected void setPositions() {
        }
}
