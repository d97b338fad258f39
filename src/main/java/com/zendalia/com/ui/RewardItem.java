/*
 * Shows one reward as an item icon with an x-prefixed count label beside it, in a 130 by 100 cell.
 * Positive ids load item/<id>.png, and the ids -1000 and -1200 each have their own icon.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class RewardItem extends BaseGroup {
	private Image icon;
	private TextLabel countLabel;
	
	public RewardItem(int actorId, int count) {
		setWidth(130);
		setHeight(100);
		
		// Only positive ids, -1000 and -1200 set icon; any other id leaves it null when setScale
		// is called below.
		if (actorId > 0) {
			icon = new Image(manager.get("item/"+actorId+".png", Texture.class));
		} else {
			if (actorId == -1000) {
				icon = new Image(manager.get("item/s1000.png", Texture.class));
			}
			if (actorId == -1200) {
				icon = new Image(manager.get("item/s1200.png", Texture.class));
			}
		}
		icon.setScale(1.1f);

		// The first argument lists every character the count text can use: the digits, signs, x
		// and the two unit characters.
		countLabel = new TextLabel("1234567890./-+Xx:万千", 25, new Color(Color.valueOf("ff379a")));
		countLabel.setText("x" + formatCount(count));
		countLabel.setPosition(icon.getWidth(), 30);
		
		addActor(icon);
		addActor(countLabel);
	}
	
	/**
	 * Counts under 1000 appear as they are. Counts from 1000 to 9999 become whole thousands with
	 * 千, so 2500 is 2千. Counts of 10000 and up become whole ten-thousands with 万, so 35000 is 3万.
	 */
	private String formatCount(int count) {
		String result = "0";
		if (count < 1000) {
			result = String.valueOf(count);
		} else if (count >=1000 && count < 10000) {
			result = count/1000 + "千";
		} else if (count >= 10000) {
			result = count/10000 + "万";
		}
		
		return result;
	}
}
