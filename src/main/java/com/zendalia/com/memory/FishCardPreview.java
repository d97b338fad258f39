/*
 * Preview tile for one fish in the target order. It holds the fish image and a hidden accept mark,
 * and reveal shows the mark once that step is passed.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;

public class FishCardPreview extends BaseGroup {

	private Image fishImage;
	private Image acceptImage;

	public FishCardPreview(int id) {
		fishImage = new Image(manager.get("game/fish/" + id + ".png",
				Texture.class));

		acceptImage = new Image(manager.get("game/accept.png", Texture.class));
		acceptImage.setVisible(false);
		
		// Both images start at 0,0, so the difference between their centers puts the fish centered
		// over the accept mark.
		fishImage.setPosition(acceptImage.getX(Align.center)-fishImage.getX(Align.center), acceptImage.getY(Align.center)-fishImage.getY(Align.center));
		
		addActor(fishImage);
		addActor(acceptImage);
		setWidth(acceptImage.getWidth()+10);
		setHeight(acceptImage.getHeight()+5);
	}

	public void reveal() {
		acceptImage.setVisible(true);
	}

}
