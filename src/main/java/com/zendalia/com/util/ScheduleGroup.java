/*
 * Counts lifeTime down by each frame's delta after acting its children. For example, 1.5 with 0.5
 * s frames is removed on the fourth frame, when it reaches -0.5.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Group that removes itself, with everything in it, once lifeTime seconds have passed.
 */
public class ScheduleGroup extends Group {

	private float lifeTime;

	public ScheduleGroup(float lifeTime) {
		this.lifeTime = lifeTime;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		lifeTime -= delta;
		if (lifeTime < 0) {
			remove();
		}
	}
}
