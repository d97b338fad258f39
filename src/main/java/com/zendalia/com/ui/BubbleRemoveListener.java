/*
 * Scheduled task that removes a fish's bubble-break particle actor from its parent when the
 * 0.9-second timer fires.
 */
package com.zendalia.com.ui;

import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.util.Schedule;

class BubbleRemoveListener implements Schedule.ScheduleListener {
	private final ParticleActor bubble;
	final FishActor fish;

	BubbleRemoveListener(FishActor fishActor, ParticleActor particleActor) {
		fish = fishActor;
		this.bubble = particleActor;
	}

	public void schedule() {
		this.bubble.remove();
	}
}
