/*
 * Shows the player's feeding fish in a scrolling three-column grid beside a detail area for the
 * selected fish, with sell and close buttons. reloadFishList rebuilds the grid from the game
 * manager's fish collection, selects the first fish and calls refreshDetail to fill the labels and
 * picture. The click listeners read the package-private selectedFish and service fields, and
 * selling reloads the list, which resets the selection to the first fish.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishTemplate;

import java.util.List;

public class FishBowlPage extends BaseGroup {

	private Image bg;
	private AssetManager assets;

	private Image closeButton;
	private Image sellButton;

	private ScrollPane scrollPane;
	private Table table;
	private ClickListener selectListener;

	/**
	 * Cell whose data fills the detail area; null when the collection is empty.
	 */
	FishItem selectedFish;

	private Image detailImage;
	private TextLabel priceLabel;
	private TextLabel nameLabel;
	private TextLabel statusLabel;
	private TextLabel harvestLabel;

	/**
	 * Centre point of the detail picture; each place that resizes the picture re-centres it on
	 * this point.
	 */
	private float detailX;
	private float detailY;
    GameManager service;

	@Override
	protected void init() {

		setWidth(1000f);
		setHeight(1000f);

		assets = AssetRegistry.getAssetManager();

		service = GameManager.getInstance();

		detailX = 220;
		detailY = 520;


		bg = new Image(
				assets.get("fishbowl/detailBg.png", Texture.class));

		closeButton = new Image(assets.get("fish/pass1/qx.png",
					Texture.class));
		closeButton.addListener(Cache.buttonListener);

		sellButton = new Image(assets.get("fishbowl/chushou.png",
					Texture.class));
		sellButton.addListener(Cache.buttonListener);

		selectListener = new FishBowlPageSelectListener(this);

        reloadFishList();
	}

	/**
	 * Can run again after selling: the table is cleared and refilled, while the scroll pane and
	 * labels are built only on the first call.
	 */
	final void reloadFishList() {
		if (table == null) {
			table = new Table();
		} else {
			table.clear();
		}

		List ownFishes = this.service.getFishCollection().getFeedingFishes();
		if (ownFishes.size() == 0) selectedFish = null;
		int i = 0;
		for (; i < ownFishes.size(); i++) {
			if (i != 0) {
				// Starts a new row before every third cell, giving three columns.
				if (i % 3 == 0) {
					table.row();
				}
			}
			FeedingFish feedingFish = (FeedingFish) ownFishes.get(i);
			FishTemplate fishTmp = Cache.fishTemplates.get(feedingFish.getFishTempId());
			String status = service.getFishCollection().getHarvestState(feedingFish.getTemplateId());
            int sellPrice = service.getFishCollection().getSellPrice(feedingFish.getStageId(), feedingFish.getFishTempId());
			FishItem item = new FishItem(fishTmp.getGetCount(), fishTmp.getSonType(), sellPrice, feedingFish.getTemplateId(), fishTmp.getName(), false, status, feedingFish.getHarvestCount());
			item.addListener(selectListener);
			table.add(item);
			// The first fish becomes the selection; its picture is reused if present, else
			// created. E.g. a 200 by 100 picture lands at (120, 470).
			if (i == 0) {
				selectedFish = item;
				if (detailImage != null) {
					Image fish = FishUtil.getFishDetail(fishTmp.getSonType(), true);
					detailImage.setWidth(fish.getWidth());
					detailImage.setHeight(fish.getHeight());
					detailImage.setPosition(detailX - detailImage.getWidth() / 2f, detailY - detailImage.getHeight() / 2f);
					detailImage.setDrawable(FishUtil.getFishDetail(fishTmp.getSonType(), true).getDrawable());
				} else {
					detailImage = FishUtil.getFishDetail(fishTmp.getSonType(), true);
				}
			}
		}
		// Pads with placeholder cells up to twelve; e.g. five fish leave seven placeholders,
		// giving four rows of three. With twelve or more fish nothing is added.
		for (; i < 12; i++) {
			if (i != 0) {
				if (i % 3 == 0) {
					table.row();
				}
			}
			table.add(new Image(assets.get("fishbowl/didi.png", Texture.class)));
		}

		if (scrollPane == null) {
			// loadFont builds each label's font from the characters of the text given here, so the
			// numeric labels start with digits and symbols rather than their real values.
			priceLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
			harvestLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
			statusLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
			nameLabel = new TextLabel("", 30, Color.BLACK);
			// A style with no drawables gives the pane no background or scroll bars; horizontal
			// scrolling is turned off so the grid only scrolls vertically.
			ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle(null, null, null, null, null);
			scrollPane = new ScrollPane(table, style);
			scrollPane.setWidth(579f);
			scrollPane.setHeight(548f);
			scrollPane.setScrollingDisabled(true, false);
		}

		refreshDetail();
	}


	final void refreshDetail() {
		// With no selection the labels are blanked and the picture's drawable is cleared.
		if (selectedFish == null) {
			if (priceLabel != null) priceLabel.setText("");
			if (priceLabel != null) nameLabel.setText("");
			if (priceLabel != null) harvestLabel.setText("");
			if (priceLabel != null) statusLabel.setText("");
			if (detailImage != null) detailImage.setDrawable(null);
		} else {

			Image detail = FishUtil.getFishDetail(selectedFish.getType(), true);
			detailImage.setWidth(detail.getWidth());
			detailImage.setHeight(detail.getHeight());
			detailImage.setPosition(detailX - detailImage.getWidth() / 2f, detailY - detailImage.getHeight() / 2f);
			detailImage.setDrawable(detail.getDrawable());
			priceLabel.setText("" + selectedFish.getSellPrice());
			harvestLabel.setText("" + selectedFish.getHarvestCount());
			statusLabel.setText("" + selectedFish.getStatus());
			// The name font is rebuilt from a label made with the new name, since each font is
			// generated from its label's first text.
			nameLabel.setFont(new TextLabel(selectedFish.getName(), 30, Color.BLACK).getFont());
			nameLabel.setText(selectedFish.getName());
		}
	}

	@Override
	protected void addActors() {
		addActor(bg);
		addActor(scrollPane);
		addActor(closeButton);
		if (detailImage != null)addActor(detailImage);
		addActor(priceLabel);
		addActor(harvestLabel);
		addActor(statusLabel);
		addActor(nameLabel);
		addActor(sellButton);
	}

	@Override
	protected void addListeners() {
		closeButton.addListener(new DismissListener(this));
		sellButton.addListener(new SellOneListener(this));
	}

	@Override
	protected void setPositions() {

		scrollPane.setPosition(510f, 50f);
		if (detailImage != null) detailImage.setPosition(detailX - detailImage.getWidth() / 2f, detailY - detailImage.getHeight() / 2f);
		closeButton.setPosition(1100f, 580f);



		priceLabel.setPosition(220, 390);
		harvestLabel.setPosition(270, 280);
		statusLabel.setPosition(270, 165);
		nameLabel.setPosition(350, 520);
		sellButton.setPosition(210f, 50);
	}

}
