/*
 * Carries any actor from (x, y) to (destX, destY) over moveTime seconds by moving the group rather
 * than the actor, then removes itself through RemoveListener. The tween runs on the group's own
 * TweenManager, which act() advances, so it moves only while being acted.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.util.ActorAccessor;

public class TweenGroup extends Group {
	private TweenManager tweens;
	private Actor target;
	

	public TweenGroup(Actor target,float x, float y, float destX, float destY, float moveTime) {	
		tweens = new TweenManager();
		this.target = target;
		setPosition(x, y);
		addActor(target);

		Timeline.createSequence().push(Tween.to(this, ActorAccessor.POSITION_XY, moveTime)
				.target(destX, destY))
				.setCallback(new RemoveListener(this)).start(tweens);
	}
	



	@Override
	public void act(float delta) {
		super.act(delta);
		tweens.update(delta);
	}

	
}
