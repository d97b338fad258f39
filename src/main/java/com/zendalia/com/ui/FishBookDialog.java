/*
 * Shows a collection of fish cards in a horizontally scrolling strip above a detail panel. init
 * builds one card actor per fish card the game manager holds, sorted. It fills the panel from the
 * first card's template when that card is unlocked. A single FishCardClickListener is shared by
 * every card and calls showFishDetail again for unlocked cards. The fish name image and the head
 * animation actor are created on the first showFishDetail call and reused after that.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FishBookDialog extends BaseDialog {
	private TextLabel tenacityLabel;
	private TextLabel sellPriceLabel;
	private TextLabel speedLabel;
	private TextLabel sensitivesLabel;
	private TextLabel cubProLabel;
	private TextLabel growupLabel;
	private TextLabel spaceLabel;
	private TextLabel goldLabel;
	private TextLabel descriptionLabel;
	private ScrollPane scrollPane;
	private Table cardTable;
	private Image backgroundImage;
	private Image decorImage;
	private Image closeButton;
	private AssetManager assetManager;
	private AnimationActor animationActor;
	private Image fishNameImage;
	/**
	 * Centre point, set in init to (300, 450), around which the scaled head animation is placed.
	 */
	private float animationCenterX;
	private float animationCenterY;
	private GameManager gameManager;
	/**
	 * Package-private so FishBookCloseListener can call onDismiss after removing the dialog.
	 */
	BagDismissCallback callback;

	/**
	 * Writes every stat label and the description, then swaps the name image and the animation.
	 * Callers pass the values straight from a FishTemplate.
	 */
	final void showFishDetail(int fishId, int tenacity, int sellPrice, float speed, int sensitives, int cubPro, int growupTime, int space, int gold, String description, Animation headFrame) {
		this.tenacityLabel.setText(tenacity +"");
		this.sellPriceLabel.setText(sellPrice + "");
		// The cast applies to speed before the division, so the result is integer: a speed of
		// 250.7 becomes 250 / 100 = 2.
		this.speedLabel.setText((int)speed / 100 +"");
		
		this.sensitivesLabel.setText(sensitives + "");
		// Float division keeps fractions, for example a cubPro of 1250 shows as "12.5%".
		this.cubProLabel.setText(cubPro/100.0f + "%");
		this.growupLabel.setText(growupTime + "");
		this.spaceLabel.setText(space + "");
		this.goldLabel.setText(gold + "");
		// The description label's font is replaced by the font of a new TextLabel built from the
		// description text at size 20.
		this.descriptionLabel.setFont(new TextLabel(description, 20, Color.BLACK).getFont());
		this.descriptionLabel.setText(description);
		// Only the first call creates the actor; later calls copy in the new drawable, so the
		// actor already in the dialog updates in place.
		if(this.fishNameImage == null) {
			this.fishNameImage = FishUtil.getFishName(fishId);
		} else {
			this.fishNameImage.setDrawable(FishUtil.getFishName(fishId).getDrawable());
		}

		this.fishNameImage.setPosition(200.0F, 590.0F);
		if (headFrame != null) {
			// When headFrame is null, the previous animation stays as it was.
			if(this.animationActor == null) {
				this.animationActor = new AnimationActor(headFrame, PlayMode.LOOP, 0.0F);
			} else {
				this.animationActor.setAnimation(headFrame);
			}

			// Fit the animation into 200 px width, but never enlarge it beyond 1.5x
			float scale = 200.0F / this.animationActor.getWidth();
			// Example: an animation 100 wide gives 2.0, clamped to 1.5; one 400 wide gives 0.5.
			if(scale > 1.5F) {
				scale = 1.5F;
			}

			this.animationActor.setScale(scale);
			// Subtracts half the scaled size from the centre point. With a width of 400 and a
			// scale of 0.5, x = 300 - 400 / 2 * 0.5 = 200.
			this.animationActor.setPosition(this.animationCenterX - this.animationActor.getWidth() / 2.0F * this.animationActor.scale, this.animationCenterY - this.animationActor.getHeight() * this.animationActor.scale / 2.0F);
		}

	}

	public void setCallback(BagDismissCallback callback) {
		this.callback = callback;
	}

	/**
	 * Children draw in insertion order. The name image and animation exist at this point only if
	 * init already called showFishDetail, which it does when the first sorted card is unlocked.
	 */
	protected void addActors() {
		this.addActor(this.backgroundImage);
		this.addActor(this.closeButton);
		this.addActor(this.scrollPane);
		this.addActor(this.decorImage);
		this.addActor(this.tenacityLabel);
		this.addActor(this.sellPriceLabel);
		this.addActor(this.speedLabel);
		this.addActor(this.sensitivesLabel);
		this.addActor(this.cubProLabel);
		this.addActor(this.growupLabel);
		this.addActor(this.spaceLabel);
		this.addActor(this.goldLabel);
		this.addActor(this.descriptionLabel);
		if(this.fishNameImage != null) {
			this.addActor(this.fishNameImage);
		}

		if(this.animationActor != null) {
			this.addActor(this.animationActor);
		}

	}

	protected void addListeners() {
		this.closeButton.addListener(new FishBookCloseListener(this));
		// One listener instance serves every card, because it reads the clicked card from
		// event.getListenerActor() rather than storing it.
		FishCardClickListener listener = new FishCardClickListener(this);
		Iterator cellIterator = this.cardTable.getCells().iterator();

		while(cellIterator.hasNext()) {
			Cell cell = (Cell)cellIterator.next();
			cell.getActor().addListener(listener);
		}

	}

	protected void init() {
		this.assetManager = AssetRegistry.getAssetManager();
		this.gameManager = GameManager.getInstance();
		this.animationCenterX = 300.0F;
		this.animationCenterY = 450.0F;
		// The close button also gets Cache.buttonListener here, separate from the close listener
		// added in addListeners.
		this.backgroundImage = new Image(this.assetManager.get("illustrated/tjb.png", Texture.class));
		this.decorImage = new Image(this.assetManager.get("illustrated/hl1.png", Texture.class));
		this.closeButton = new Image(this.assetManager.get("user/btn_close_sel.png", Texture.class));
		this.closeButton.addListener(Cache.buttonListener);
		// Each numeric label is constructed with the same digit and symbol string. cubProLabel's
		// string also includes the % that its text ends with.
		this.tenacityLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.sellPriceLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.speedLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.sensitivesLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.cubProLabel = new TextLabel("1234567890./-+Xx:%", 35, Color.BLACK);
		this.growupLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.spaceLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		this.goldLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLACK);
		// The description label is built at size 40 with a width argument of 800. showFishDetail
		// later swaps in a size 20 font.
		this.descriptionLabel = new TextLabel("", 40, Color.BLACK, 800);
		this.cardTable = new Table();
		Map cards = this.gameManager.getFishCards();
		List cardList = new ArrayList();
		cardList.addAll(cards.values());
		// Sorting relies on FishCard's natural ordering, so the strip order and the card shown
		// first both come from it.
		Collections.sort(cardList);

		for(int i = 0; i < cardList.size(); ++i) {
			FishCard card = (FishCard)cardList.get(i);
			FishTemplate fishTemplate = Cache.fishTemplates.get(card.getFishId());
			// The card actor receives the template's son type as its id; FishCardClickListener
			// later uses that id as its template lookup key. A card is unlocked only when its
			// status is 1.
			this.cardTable.add(new FishCardActor(fishTemplate.getSonType(), card.getStatu() == 1));
			// Show the first card's details right away if it is unlocked
			if(i == 0 && card.getStatu() == 1) {
				Animation headFrame = AnimationLoader.loadFishAnimations(fishTemplate.getSonType()).getNormal();
				this.showFishDetail(card.getFishId(), fishTemplate.getTenacity(), fishTemplate.getSellPrice(), fishTemplate.getSpeed(), fishTemplate.getSensitives(), fishTemplate.getCubPro(), fishTemplate.getGrowupTm(), fishTemplate.getSpace(), fishTemplate.getGetGold(), fishTemplate.getDescription(), headFrame);
			}
		}

		// All style drawables are null, so the pane draws no background or scroll bars.
		ScrollPaneStyle style = new ScrollPaneStyle(null, null, null, null, null);
		this.scrollPane = new ScrollPane(this.cardTable, style);
		this.scrollPane.setWidth(1080.0F);
		this.scrollPane.setHeight(110.0F);
		// Only horizontal scrolling is allowed. At 1080 wide with cards 155 wide, about six whole
		// cards are visible at once.
		this.scrollPane.setScrollingDisabled(false, true);
	}

	protected void setPositions() {
		this.closeButton.setPosition(1140.0F, 620.0F);
		this.scrollPane.setPosition(55.0F, 40.0F);
		this.decorImage.setPosition(10.0F, 50.0F);
		this.tenacityLabel.setPosition(720.0F, 595.0F);
		this.sellPriceLabel.setPosition(920.0F, 595.0F);
		this.speedLabel.setPosition(720.0F, 550.0F);
		this.sensitivesLabel.setPosition(920.0F, 550.0F);
		this.cubProLabel.setPosition(800.0F, 510.0F);
		this.growupLabel.setPosition(800.0F, 470.0F);
		this.spaceLabel.setPosition(800.0F, 430.0F);
		this.goldLabel.setPosition(800.0F, 390.0F);
		this.descriptionLabel.setPosition(650.0F, 310.0F);
	}
}
