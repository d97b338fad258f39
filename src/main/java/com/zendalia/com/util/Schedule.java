/*
 * One-shot timer actor. Once start adds it to a Group or Stage, act sums delta until interval is
 * reached, then calls the listener once and removes itself.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Schedule extends Actor {

	private float currentTime;
	private float interval;
	private ScheduleListener listener;
	private boolean start;

	public Schedule(float interval, ScheduleListener listener) {
		this.interval = interval;
		this.listener = listener;
	}

	public static Schedule getSchedule(float interval, ScheduleListener listener) {
		return new Schedule(interval, listener);
	}

	@Override
	public void act(float delta) {
		// Fires on the first act after currentTime reaches interval, so an interval of 0 fires on
		// the first act.
		if (start)
			if (currentTime >= interval) {
				listener.schedule();
				this.remove();
			} else
				currentTime += delta;
	}

	public void start(Group group) {
		this.start = true;
		group.addActor(this);
	}

	public void start(Stage stage) {
		this.start = true;
		stage.addActor(this);
	}

	public interface ScheduleListener {
		void schedule();
	}

}
