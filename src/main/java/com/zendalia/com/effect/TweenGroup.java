package com.zendalia.com.effect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Wraps the target at (x, y) and moves the whole group toward (destX, destY). The group removes
 * itself when done.
 */
public class TweenGroup extends Group {
	private b.a.o tweens;
	private Actor target;
	

	public TweenGroup(Actor target,float x, float y, float destX, float destY, float moveTime) {	
		tweens = new b.a.o();
		this.target = target;
		setPosition(x, y);
		addActor(target);

		((b.a.d) ((b.a.d) b.a.d.n().a(b.a.i.a(this, 3, moveTime)
				.a(destX, destY)))
				.a(new RemoveListener(this))).a(tweens);
	}
	



	@Override
	public void act(float delta) {
		super.act(delta);
		// Tweens only advance while this group is acted.
		tweens.a(delta);
	}

	
}
