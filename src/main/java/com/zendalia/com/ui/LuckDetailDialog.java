/*
 * Builds a prize detail popup for a prize level from 1 to 5, laying out its images, a message and
 * the reward items of a shop template in the constructor. Levels 4 and 5 show a free tag and are
 * granted without a payment. Levels 1 to 3 show a price taken from a ChargeManager product.
 * LuckDialogCloseListener and LuckDialogConfirmListener read prizeLevel, callback and logParams
 * through package access and reuse templateIdForLevel and prizeConfig. logParams is shared: stage
 * and level are filled here, and the listeners or LuckPayCallback add the result fields before
 * logging.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zendalia.charge.ChargeItem;
import com.zendalia.charge.ChargeManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.stage.StageConditionText;
import com.zendalia.entity.ShopTemplate;

import java.util.HashMap;
import java.util.Map;

public class LuckDetailDialog extends BaseGroup {

	private Image background;
	private Image closeButton;
	private Image confirmButton;
	private Image prizeImage;
	private Image freeTag;
	private Image titleImage, borderImage;
	private TextLabel messageLabel;
	
	/**
	 * Prize level from 1 to 5. It picks the prize image, the texts and the reward template, and
	 * the listeners use it to decide whether a payment runs.
	 */
	int prizeLevel;
	Map<String, String> logParams;
	/**
	 * Set through setCallback after construction; while it is null, nobody is told when the dialog
	 * closes.
	 */
	DismissCallback callback;
	
	public LuckDetailDialog(int prizeLevel) {
		this.prizeLevel = prizeLevel;
		// The background's size becomes the dialog's size, so every later position is relative to
		// it.
		background = new Image((Texture) manager.get("luck/detailBg.png", Texture.class));
		setWidth(background.getWidth());
		setHeight(background.getHeight());

		closeButton = new Image((Texture) manager.get("luck/xx.png", Texture.class));
		closeButton.setPosition(20, 310);
		
		prizeImage = new Image((Texture) manager.get("luck/"+prizeLevel+".png", Texture.class));
		// Both images are still at x 0 here, so this is half the background width minus half the
		// image width, which centres it; a 600-wide background and a 200-wide image give x 200.
		prizeImage.setPosition(
				background.getX(Align.center) - prizeImage.getX(Align.center),
				background.getHeight() - 125);
		
		borderImage = new Image((Texture) manager.get("luck/db11.png", Texture.class));
		borderImage.setPosition(
				background.getX(Align.center) - borderImage.getX(Align.center),
				110);
		
		String prize_name = prizeName(prizeLevel);
		// Levels 4 and 5 give 0, because prizeCost only looks up a price for levels up to 3.
		String prize_price = prizeCost(prizeLevel) + "";
		String prizeMessage = "恭喜你获得" + prize_name + "点击确定领取奖励";
		String buyMessage = "本次资费"+ prize_price +"元,信息费由移动运营商代收(不含通信费)";

		// Colour mode 0 uses a small cyan label and always the queren button. Other modes use a
		// larger dark label and switch to goumai for the paid levels 1 to 3.
		if (StageConditionText.colorMode == 0) {
			// The label starts with both messages joined, and setText then keeps only the one for
			// this level.
			messageLabel = new TextLabel(prizeMessage +buyMessage, 15, Color.valueOf("58f5ff"));
			confirmButton = new Image((Texture) manager.get("luck/queren.png", Texture.class));
			if (prizeLevel == 4 || prizeLevel ==5) {
				messageLabel.setText(prizeMessage);
				messageLabel.setPosition(150, 20);
				freeTag = new Image((Texture) manager.get("luck/mf.png", Texture.class));
				freeTag.setPosition(50, 150);
			} else {
				messageLabel.setText(buyMessage);
				messageLabel.setPosition(120, 20);						
			}
		} else {
			messageLabel = new TextLabel(prizeMessage + buyMessage, 20, Color.valueOf("042481"));
			if (prizeLevel == 4 || prizeLevel ==5) {
				messageLabel.setText(prizeMessage);
				messageLabel.setPosition(150, 23);
				freeTag = new Image((Texture) manager.get("luck/mf.png", Texture.class));
				freeTag.setPosition(50, 150);
				confirmButton = new Image((Texture) manager.get("luck/queren.png", Texture.class));
			} else {
				messageLabel.setText(buyMessage);
				messageLabel.setPosition(60, 23);
				confirmButton = new Image((Texture) manager.get("luck/goumai.png", Texture.class));
			}
		}
		// Every branch above assigns confirmButton, so it is set by the time it is positioned
		// here.
		confirmButton.setPosition(
				background.getX(Align.center) - confirmButton.getX(Align.center),
				25);

		titleImage = new Image((Texture) manager.get("luck/title.png", Texture.class));
		titleImage.setPosition(
				background.getX(Align.center) - titleImage.getX(Align.center),
				background.getHeight() - 40);
		
		int templateId = templateIdForLevel(prizeLevel);
		// Levels 1 and 2 share template 504, so they show the same rewards.
		ShopTemplate shopTemplate = (ShopTemplate) Cache.shopTemplates.get(templateId);
		Table rewardTable = new Table();
		// An item id of 0 marks an empty slot, so only filled slots become RewardItem cells in a
		// single row.
		if (shopTemplate.getItem1() != 0)
			rewardTable.add(new RewardItem(shopTemplate.getItem1(), shopTemplate.getCount1()));
		if (shopTemplate.getItem2() != 0)
			rewardTable.add(new RewardItem(shopTemplate.getItem2(), shopTemplate.getCount2()));
		if (shopTemplate.getItem3() != 0)
			rewardTable.add(new RewardItem(shopTemplate.getItem3(), shopTemplate.getCount3()));
		if (shopTemplate.getItem4() != 0)
			rewardTable.add(new RewardItem(shopTemplate.getItem4(), shopTemplate.getCount4()));
		
		rewardTable.setPosition(background.getX(Align.center)-rewardTable.getX(Align.center), 210);
		
		// Children draw in the order they are added, so the free tag, added last, sits above the
		// rest.
		addActor(background);
		addActor(prizeImage);
		addActor(confirmButton);
		addActor(closeButton);
		addActor(messageLabel);
		addActor(titleImage);
		addActor(borderImage);
		addActor(rewardTable);
		if (freeTag != null) addActor(freeTag);
		
		// Holds the analytics fields for the luck_dialog event; a listener or LuckPayCallback adds
		// result and resultCode before recording it.
		logParams = new HashMap<String, String>();
		logParams.put("stage", GameManager.getInstance().getPlayerData().getStage()+"");
		logParams.put("level", GameManager.getInstance().getPlayerData().getLevel()+"");
		
		// The shared Cache.buttonListener is added first on each button, so it runs before the
		// dialog's own close or confirm handling.
		closeButton.addListener(Cache.buttonListener);
		closeButton.addListener(new LuckDialogCloseListener(this));
		confirmButton.addListener(Cache.buttonListener);
		confirmButton.addListener(new LuckDialogConfirmListener(this));
	}
	
	/**
	 * Maps a prize level to the shop template granted for it. The reward table here and the grants
	 * in the listeners both use this id; unknown levels give 0.
	 */
	int templateIdForLevel(int prize) {
		int id = 0;
		
		switch (prize) {
		case 1:
		case 2:
			id = 504;
			break;
		case 3:
			id = 503;
			break;
		case 4:
			id = 502;
			break;
		case 5:
			id = 501;
			break;
		default:
			id = 0;
			break;
		}
		
		return id;
	}
	
	/**
	 * Returns the ChargeManager product paid for at levels 1 to 3. Levels 4, 5 and any other value
	 * give null, so callers only ask for paid levels.
	 */
	final ChargeItem prizeConfig(int prize) {
		ChargeItem config = null;
		switch (prize) {
		case 1:
			config = ChargeManager.getInstance().getProduct("lucky_special");
			break;
		case 2:
			config = ChargeManager.getInstance().getProduct("lucky_first");
			break;
		case 3:
			config = ChargeManager.getInstance().getProduct("lucky_second");
			break;
		default:
			break;
		}
		
		return config;
	}
	
	/**
	 * Unknown levels leave the name empty.
	 */
	private String prizeName(int prize) {
		String name = "";
		
		switch (prize) {
		case 1:
			name = "特等奖";
			break;
		case 2:
			name = "一等奖";
			break;
		case 3:
			name = "二等奖";
			break;
		case 4:
			name = "三等奖";
			break;
		case 5:
			name = "幸运奖";
			break;
		}
		
		return name;
	}
	
	/**
	 * Only levels up to 3 look up a product. Its price is divided by 100 with integer division, so
	 * 2900 shows as 29, and 2950 also shows as 29.
	 */
	private int prizeCost(int prize) {
		int cost = 0;
		
		if (prize <= 3)
			cost = prizeConfig(prize).getPrice()/100;
			
		return cost;
	}
	
	public void setCallback(DismissCallback callback) {
		this.callback = callback;
	}
}
