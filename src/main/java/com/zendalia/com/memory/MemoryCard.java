/*
 * A 140x150 group stacked from four images: a highlight, the fish, a card back and an accept mark.
 * setHighlighted switches between face up and face down by swapping the visibility of the back and
 * the highlight. The matched flag and the accept mark record a correct pick separately.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;

/**
 * One memory-game card, 140x150. It shows the fish face up while the back image is hidden. The
 * accept mark is laid over it once the card has been picked correctly.
 */
public class MemoryCard extends BaseGroup {

	/**
	 * Picks the texture game/fish/<id>.png and is returned by getFishId.
	 */
	private int fishId;
	private Image fishImage;
	private Image acceptImage;
	private Image backImage;
	private Image highlightImage;
	/**
	 * Starts false; nothing in this class clears it again.
	 */
	private boolean matched;

	public MemoryCard(int id) {
		setWidth(140);
		setHeight(150);
		fishId = id;
		acceptImage = new Image(manager.get("game/accept.png", Texture.class));
		acceptImage.setVisible(false);
		// (70, 75) is the card's center. With x and y still 0, getX and getY at Align.center give
		// half the image size, so the accept mark is centered on the card.
		acceptImage.setPosition(70-acceptImage.getX(Align.center),75-acceptImage.getY(Align.center));
		backImage = new Image(manager.get("game/ka.png", Texture.class));
		// Hidden at first, so a new card shows its fish face up, with the highlight visible, until
		// setHighlighted(false) is called.
		backImage.setVisible(false);

		fishImage = new Image(manager.get("game/fish/" + id + ".png",
				Texture.class));
		// Centered on the back image, so the fish and the back line up exactly.
		fishImage.setPosition(backImage.getX(Align.center)-fishImage.getX(Align.center), backImage.getY(Align.center)-fishImage.getY(Align.center));
		highlightImage = new Image(manager.get("game/ka1.png",
				Texture.class));

		// Order sets drawing: the highlight is under the fish, and the back covers the fish when
		// visible.
		addActor(highlightImage);
		addActor(fishImage);
		addActor(backImage);
		addActor(acceptImage);
	}
	public int getFishId()
	{
		return fishId;
	}

	/**
	 * true means face up: the back is hidden and the highlight shown. false covers the fish with
	 * the back.
	 */
	public void setHighlighted(boolean b) {
		backImage.setVisible(!b);
		highlightImage.setVisible(b);
	}

	/**
	 * Only sets the flag; showAccept must be called separately to draw the mark.
	 */
	public void setMatched() {
		matched = true;
	}

	public boolean isMatched() {
		return matched;
	}

	public void showAccept() {
		acceptImage.setVisible(true);
	}

}
