/*
 * Builds the fishbowl screen: each fry in the game's collection is shown as a FishItem in a
 * 3-column grid inside a vertically scrolling pane, padded with placeholder images to at least 12
 * cells. Beside the grid is a detail area for the selected fish with its image, name, unit price,
 * count and total. init builds the actors, addListeners and addActors attach them and setPositions
 * places them, so init must run before the other three. The button listeners and the grid's shared
 * FishSelectListener read and change selectedItem, selectedCount and unitValue, then call
 * refreshDetail or refreshGrid to bring the labels back in step.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.Fry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FishbowlPanel extends BaseGroup {
	private Image background;
	private AssetManager assets;
	private Image closeButton;
	private Image plusButton;
	private Image minusButton;
	private Image sellButton;
	private Image feedButton;
	private Image fishDetail;
	private TextLabel unitValueLabel;
	private TextLabel nameLabel;
	TextLabel countLabel;
	TextLabel totalLabel;
	private ScrollPane scrollPane;
	GameManager gameData;
	private Table grid;
	/**
	 * Selected grid cell, or null when the collection is empty; shared with the button and cell
	 * listeners.
	 */
	FishItem selectedItem;
	/**
	 * Count offered for sale; refreshDetail resets it to the item's full count.
	 */
	int selectedCount;
	int unitValue;
	private int selectedFishId;
	/**
	 * Centre of the detail image, fixed at (220, 520) in init.
	 */
	private float centerX;
	private float centerY;
	private ClickListener cellClickListener;
	FeedCallback listener;
	GuideHint guideArrow;

	/**
	 * With no selection every label is blanked; otherwise the labels are recomputed from the item
	 * and selectedCount is reset to its full count. Example: sell price 15 and count 4 show 15, 4
	 * and 60.
	 */
	final void refreshDetail() {
		if (this.selectedItem == null) {
			this.unitValueLabel.setText("");
			this.countLabel.setText("");
			this.totalLabel.setText("");
			this.nameLabel.setText("");
			if (this.fishDetail != null)
				this.fishDetail.setDrawable(null);
		} else {
			this.unitValue = this.selectedItem.getSellPrice();
			this.selectedFishId = this.selectedItem.getType();
			this.selectedCount = this.selectedItem.getCount();
			Image fishImage = FishUtil.getFishDetail(this.selectedFishId, true);

			this.fishDetail.setWidth(fishImage.getWidth());
			this.fishDetail.setHeight(fishImage.getHeight());
			this.fishDetail.setPosition(this.centerX
					- this.fishDetail.getWidth() / 2, this.centerY
					- this.fishDetail.getHeight() / 2);
			this.fishDetail.setDrawable(fishImage.getDrawable());
			this.unitValueLabel.setText(String.valueOf(this.unitValue));
			this.countLabel.setText(String.valueOf(this.selectedCount));
			this.totalLabel.setText(String.valueOf(this.unitValue
					* this.selectedCount));
			this.nameLabel.setFont(new TextLabel(this.selectedItem.getName(),
					30, Color.BLACK).getFont());
			this.nameLabel.setText(this.selectedItem.getName());
		}
	}

	/**
	 * Rebuilds the grid after the collection changes. The previous selection is kept by template
	 * id if that fry still has fish; otherwise the first cell is chosen, or null when there are
	 * none. Precondition: selectedItem is non-null whenever the collection is non-empty, since the
	 * loop reads it.
	 */
	final void refreshGrid() {
		Map fishes = this.gameData.getFishCollection().getFryMap();
		List showTarget = new ArrayList();

		showTarget.addAll(fishes.values());

		this.grid.clear();
		boolean selectedExists = false;
		int i = 0;
		for (int size = showTarget.size(); i < size; i++) {
			Fry current = (Fry) showTarget.get(i);
			// A new row starts before indexes 3, 6, 9 and so on, giving three cells per row.
			if ((i != 0) && (i % 3 == 0)) {
				this.grid.row();
			}

			FishTemplate fishTemplate = Cache.fishTemplates
					.get(current.getFishId());

			int sellPrice = this.gameData.getFishCollection()
					.getSellPrice(current.getStageId(), current.getFishId());

			FishItem item = new FishItem(current.getCount(),
					fishTemplate.getSonType(), sellPrice,
					current.getFishId(), fishTemplate.getName(), true, "", 0);

			this.grid.add(item);
			item.addListener(this.cellClickListener);
			if ((this.selectedItem.getTemplateId() == item.getTemplateId())
					&& (item.getCount() > 0)) {
				this.selectedItem = item;
				selectedExists = true;
			}
		}
		// This runs before the padding, so any first cell is a FishItem and the cast holds; with
		// no fry the grid is empty here and the selection becomes null.
		if (!selectedExists) {
			if ((this.grid.getCells() != null)
					&& (this.grid.getCells().size > 0)) {
				this.selectedItem = ((FishItem) ((Cell) this.grid.getCells()
						.get(0)).getActor());
			} else {
				this.selectedItem = null;
			}
		}
		// Padding continues from the same index: with 5 fry, placeholders fill indexes 5 to 11 for
		// four full rows; with 12 or more fry, none are added.
		for (; i < 12; i++) {
			if ((i != 0) && (i % 3 == 0)) {
				this.grid.row();
			}
			this.grid.add(new Image(this.assets.get(
					"fishbowl/didi.png", Texture.class)));
		}
		// Refreshing the detail last shows the new selection and resets the count.
		refreshDetail();
	}

	public void setListener(FeedCallback feedCallback) {
		this.listener = feedCallback;
	}

	@Override
	protected void init() {
		setWidth(1000);
		setHeight(1000);

		this.assets = AssetRegistry.getAssetManager();
		this.gameData = GameManager.getInstance();
		this.centerX = 220;
		this.centerY = 520;

		this.background = new Image(this.assets.get(
				"fishbowl/yugangbg.png", Texture.class));

		// Each button gets the shared Cache.buttonListener here and its own action listener in
		// addListeners.
		this.closeButton = new Image(this.assets.get(
				"fish/pass1/qx.png", Texture.class));
		this.closeButton.addListener(Cache.buttonListener);

		this.plusButton = new Image(this.assets.get(
				"fishbowl/jia.png", Texture.class));
		this.plusButton.addListener(Cache.buttonListener);

		this.minusButton = new Image(this.assets.get(
				"fishbowl/jian.png", Texture.class));
		this.minusButton.addListener(Cache.buttonListener);

		this.sellButton = new Image(this.assets.get(
				"fishbowl/chushou.png", Texture.class));
		this.sellButton.addListener(Cache.buttonListener);

		this.feedButton = new Image(this.assets.get(
				"fishbowl/siyang.png", Texture.class));
		this.feedButton.addListener(Cache.buttonListener);

		// Starts with the image for fish 1; the first fry's image replaces it below, or
		// refreshDetail clears its drawable when there are no fry.
		this.fishDetail = FishUtil.getFishDetail(1, true);

		// One listener instance serves every grid cell and finds the clicked cell from the event.
		this.cellClickListener = new FishSelectListener(this);

		Map fishes = this.gameData.getFishCollection().getFryMap();
		List showTarget = new ArrayList();

		showTarget.addAll(fishes.values());

		this.grid = new Table();
		int i = 0;
		for (int size = showTarget.size(); i < size; i++) {
			if ((i != 0) && (i % 3 == 0)) {
				this.grid.row();
			}
			Fry current = (Fry) showTarget.get(i);
			FishTemplate fishTemplate = Cache.fishTemplates
					.get(current.getFishId());
			int sellPrice = this.gameData.getFishCollection()
					.getSellPrice(current.getStageId(), current.getFishId());

			FishItem item = new FishItem(current.getCount(),
					fishTemplate.getSonType(), sellPrice,
					current.getFishId(), fishTemplate.getName(), true, "", 0);

			this.grid.add(item);
			item.addListener(this.cellClickListener);
			// The first fry becomes the initial selection and its image fills the detail area; the
			// labels are filled later by refreshDetail.
			if (i == 0) {
				this.selectedItem = item;
				Image fishImage = FishUtil.getFishDetail(
						fishTemplate.getSonType(), true);

				this.fishDetail.setWidth(fishImage.getWidth());
				this.fishDetail.setHeight(fishImage.getHeight());
				this.fishDetail.setPosition(this.centerX
						- this.fishDetail.getWidth() / 2, this.centerY
						- this.fishDetail.getHeight() / 2);
				this.fishDetail.setDrawable(fishImage.getDrawable());
			}
		}
		for (; i < 12; i++) {
			if ((i != 0) && (i % 3 == 0)) {
				this.grid.row();
			}
			this.grid.add(new Image(this.assets.get(
					"fishbowl/didi.png", Texture.class)));
		}

		this.unitValueLabel = new TextLabel("1234567890./-+Xx:", 30,
				Color.BLACK);
		this.countLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
		this.totalLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
		this.nameLabel = new TextLabel("", 30, Color.BLACK);
		// A style with all-null drawables draws no background and no scroll bars.
		ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle(
				null, null, null, null, null);
		this.scrollPane = new ScrollPane(this.grid, scrollPaneStyle);
		this.scrollPane.setWidth(579);
		this.scrollPane.setHeight(548);
		// Horizontal scrolling is off, so the 3-column grid scrolls only vertically in a 579 by
		// 548 view.
		this.scrollPane.setScrollingDisabled(true, false);
		// Must follow label creation because refreshDetail writes to the labels; it also sets
		// selectedCount and unitValue.
		refreshDetail();
	}

	protected void addListeners() {
		this.closeButton.addListener(new ClosePanelListener(this));

		this.plusButton.addListener(new AddCountListener(this));

		this.minusButton.addListener(new DecrementListener(this));

		this.sellButton.addListener(new SellSelectedListener(this));

		this.feedButton.addListener(new FeedListener(this));
	}

	/**
	 * Children draw in the order they are added, so the background goes first and the guide arrow,
	 * if any, goes last.
	 */
	protected void addActors() {
		addActor(this.background);
		addActor(this.scrollPane);
		addActor(this.closeButton);
		if (this.fishDetail != null) {
			addActor(this.fishDetail);
		}
		addActor(this.plusButton);
		addActor(this.minusButton);
		addActor(this.unitValueLabel);
		addActor(this.countLabel);
		addActor(this.totalLabel);
		addActor(this.sellButton);
		addActor(this.feedButton);
		addActor(this.nameLabel);

		// Short-circuit: advanceGuideStep(1018) is called only when the fishbowl guide is
		// enabled.
		if ((Cache.showFishblowGuide()) && (this.gameData.advanceGuideStep(1018))) {
			this.guideArrow = new GuideHint(6);
			this.guideArrow.setPosition(150, 50);
			addActor(this.guideArrow);
		}
	}

	/**
	 * The detail image is centred again because its size may have changed since init.
	 */
	protected void setPositions() {
		this.scrollPane.setPosition(510, 50);
		if (this.fishDetail != null) {
			this.fishDetail.setPosition(this.centerX
					- this.fishDetail.getWidth() / 2, this.centerY
					- this.fishDetail.getHeight() / 2);
		}
		this.closeButton.setPosition(1100, 580);
		this.plusButton.setPosition(130, 220);
		this.minusButton.setPosition(410, 220);
		this.unitValueLabel.setPosition(220, 390);
		this.countLabel.setPosition(270, 255);
		this.totalLabel.setPosition(270, 165);
		this.sellButton.setPosition(140, 50);
		this.feedButton.setPosition(310, 50);
		this.nameLabel.setPosition(350, 520);
	}
}
