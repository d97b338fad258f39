package com.zendalia.com.effect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishUtil;

/**
 * Shows a caught fish and a label, each running its own sequence.
 */
public class FishGetDialog extends Group {
	TextLabel nameText;
	private Image fishImage;
	private b.a.o tweens;

	public FishGetDialog(int fishId, float x, float y) {
		tweens = new b.a.o();
		fishImage = FishUtil.getFishDetail(fishId, true);
		// scaleBy adds to the current scale, so 1 becomes 0.6.
		fishImage.scaleBy(-0.4f);
		fishImage.setPosition(x, y);
		((b.a.d) ((b.a.d) b.a.d.n()
				.a(b.a.i.a(fishImage, 3, 2)
						.a(680, 600))).a(new FishRemoveListener(this)))
				.a(tweens);
		addActor(fishImage);
		nameText = new TextLabel("获得鱼苗", 20, Color.ORANGE);
		nameText.setText("获得鱼苗");
		// The label sits to the right of the fish: x = 600 + fish width + 10.
		nameText.setPosition(600 + fishImage.getWidth() + 10, 520);
		((b.a.d) ((b.a.d) b.a.d.n()
				.a(b.a.i.a(nameText, 3, 1).a(nameText.getX(), 600)))
				.a(new TextRemoveListener(this))).a(tweens);
		addActor(nameText);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Both sequences advance only while the dialog is acted.
		tweens.a(delta);
	}
}
