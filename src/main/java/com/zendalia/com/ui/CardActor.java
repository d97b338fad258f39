/*
 * Shows one card as a single image that setCard switches between the shared back texture and the
 * face texture for the card index. The constructor builds the image through setCard before adding
 * it as the group's only child.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * 卡牌显示控件
 */
public class CardActor extends BaseGroup {
	/*
	 * card index
	 */
	private int cardIndex;
	
	private boolean faceDown;
	/*
	 * card image
	 */
	private Image cardImage;
	public CardActor(int cardIndex, boolean faceDown) {
		this.cardIndex = cardIndex;
		this.faceDown = faceDown;
		setCard(cardIndex,faceDown);
		addActor(cardImage);
	}
	

	public void setCard(int cardIndex, boolean faceDown) {
		this.cardIndex = cardIndex;
		this.faceDown = faceDown;
		if(cardImage==null)
			cardImage = new Image(manager.get("shop/card/kapaim.png", Texture.class));
		if(faceDown){
			cardImage.setDrawable(new TextureRegionDrawable(new TextureRegion(manager.get("shop/card/kapaim.png", Texture.class))));
		} else {
			// Face textures are looked up by index, e.g. index 3 reads shop/card/kapaid3.png.
			cardImage.setDrawable(new TextureRegionDrawable(new TextureRegion(manager.get("shop/card/kapaid"+cardIndex+".png", Texture.class))));
		}
	}
}
