/*
 * Animates a caught fish. Its picture, scaled down by 0.4, glides over 2 seconds to (680, 600) and
 * then removes the whole dialog, while a caption rises to y 600 over 1 second and then removes
 * only itself. Both timelines run on the dialog's own TweenManager, which act() advances, so
 * nothing moves unless the dialog is acting on a stage.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishUtil;
import com.zendalia.com.util.ActorAccessor;

public class FishGetDialog extends Group {
	TextLabel nameText;
	private Image fishImage;
	private TweenManager tweens;

	public FishGetDialog(int fishId, float x, float y) {
		tweens = new TweenManager();
		fishImage = FishUtil.getFishDetail(fishId, true);
		fishImage.scaleBy(-0.4f);
		fishImage.setPosition(x, y);
		Timeline.createSequence()
				.push(Tween.to(fishImage, ActorAccessor.POSITION_XY, 2)
						.target(680, 600)).setCallback(new FishRemoveListener(this))
				.start(tweens);
		addActor(fishImage);
		nameText = new TextLabel("获得鱼苗", 20, Color.ORANGE);
		nameText.setText("获得鱼苗");
		nameText.setPosition(600 + fishImage.getWidth() + 10, 520);
		Timeline.createSequence()
				.push(Tween.to(nameText, ActorAccessor.POSITION_XY, 1).target(nameText.getX(), 600))
				.setCallback(new TextRemoveListener(this)).start(tweens);
		addActor(nameText);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		tweens.update(delta);
	}
}
