/*
 * Shows a gold-spring particle effect with a border image and the gold amount, then removes itself
 * after about one second. The border is centred on (640, 360) and the number placed at (600, 350)
 * in the group's own coordinates, so they land at the centre of a 1280 by 720 view only when the
 * group sits at (0, 0).
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

public class GoldSpringEffect extends BaseGroup
{
	private int goldValue;
	private ParticleActor springEffect;
	private Image border;
	private TextLabel goldText;

	private float lifeTime = 1;

	public GoldSpringEffect(int goldValue)
	{
		this.goldValue = goldValue;

		springEffect = (ParticleActor) AssetRegistry.getEffects().get("fish/goldspring");
		addActor(springEffect);

		border = new Image(manager.get("specially/gold/push/tbl.png", Texture.class));
		border.setPosition(640-border.getX(Align.center), 360-border.getY(Align.center));
		addActor(border);

		goldText = new TextLabel("1234567890./-+Xx:", 60, Color.YELLOW);
		goldText.setPosition(600, 350);
		goldText.setText("" + goldValue);
		addActor(goldText);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);

		// The check comes before the decrement, so removal happens on the frame after lifeTime
		// first drops below zero.
		if (lifeTime < 0)
		{
			remove();
		}
		lifeTime -= delta;

	};


}
