/*
 * Shows a fish reward popup at (400, 100): a half-size spinning background with the fish picture,
 * a "+gain" count and two icons placed around its centre. act() turns the background one degree
 * per frame and removes the dialog once its two-second life has run out.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.ui.TextLabel;

public class FishRewardDialog extends Group
{
	private AssetManager assets;
	private Image fishImage;
	
	private Image bg;
	private float rotation = 0;
	private float lifeTime = 2;
	private TextLabel numberText;
	private Image bowlImage;
	private Image tagImage;
	
	public FishRewardDialog(int fishId, int gain)
	{
		assets = AssetRegistry.getAssetManager();
		bg = new Image(assets.get("levelup/bg.png", Texture.class));
		bg.setScale(0.5f);
		// The background is still at (0, 0), so this origin is its unscaled centre. Scale and
		// rotation both pivot there, so the shrunken background stays centred on the point the
		// other pieces use.
		bg.setOrigin(bg.getX(Align.center), bg.getY(Align.center));
		bg.setRotation(rotation);
		fishImage = new Image(assets.get("fish/fishDetail/activity/yu"+fishId+".png", Texture.class));
		fishImage.setScale(1.2f);
		setPosition(400, 100);
		fishImage.setPosition(bg.getX(Align.center)-fishImage.getX(Align.center),
				bg.getY(Align.center)-fishImage.getY(Align.center));

		addActor(bg);
		addActor(fishImage);
		numberText = new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
		numberText.setText("+" + gain);
		numberText.setPosition(bg.getX(Align.center) - 2, bg.getY(Align.center) - 30);
		addActor(numberText);
		bowlImage = new Image(assets.get("fishbowl/jb.png", Texture.class));
		bowlImage.setPosition(bg.getX(Align.center) - 40, bg.getY(Align.center) - 55);
		addActor(bowlImage);
		tagImage = new Image(assets.get("fish/jhtj.png", Texture.class));
		tagImage.setPosition(bg.getX(Align.center) - tagImage.getX(Align.center), bg.getY(Align.center) + 80);
		addActor(tagImage);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		rotation += 1;
		bg.setRotation(rotation);

		// The check comes before the decrement, so removal happens on the frame after lifeTime
		// first drops below zero.
		if (lifeTime < 0)
		{
			remove();
		}
		lifeTime -= delta;
	}
}
