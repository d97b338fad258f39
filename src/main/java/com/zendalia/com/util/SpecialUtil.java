/*
 * Static helpers that animate scene2d actors through ActorAccessor channels (position, x, scale)
 * with Universal Tween Engine timelines. Each call starts its tween at once and returns without
 * waiting for it.
 */
package com.zendalia.com.util;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tween effects shared by the screens. The tweens run on the manager the caller updates.
 */
public class SpecialUtil {

	/**
	 * 震动弹出: grows the target to full scale while it moves to (x, y), then shakes it sideways
	 * by strength and settles it on (x, y). An actor already at (x, y) and full scale only shakes.
	 */
	public static void Shake(Actor target, TweenManager manager, float x, int y, float strength) {
		// The shake takes 0.35 s in all: 0.2 s for the parallel move and scale, then three 0.05 s
		// steps to x + strength, x - strength and back to x.
		Timeline.createSequence()
				.push(Timeline.createParallel()
						.push(Tween.to(target, ActorAccessor.POSITION_XY, 0.2f).target(x, y))
						.push(Tween.to(target, ActorAccessor.SCALE, 0.2f).target(1, 1)))
				.push(Tween.to(target, ActorAccessor.POSITION_XY, 0.05f).target(x + strength, y))
				.push(Tween.to(target, ActorAccessor.POSITION_XY, 0.05f).target(x - strength, y))
				.push(Tween.to(target, ActorAccessor.POSITION_XY, 0.05f).target(x, y))
				.start(manager);
	}

	/**
	 * Slides the target horizontally to x.
	 */
	public static void moveToX(Actor target, TweenManager manager, float x) {
		// Only x changes, over 0.3 s; y and scale are left as they are.
		Tween.to(target, ActorAccessor.POSITION_X, 0.3f).target(x).start(manager);
	}
}
