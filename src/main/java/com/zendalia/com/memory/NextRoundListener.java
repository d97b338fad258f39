/*
 * Delayed step that starts the next round, through the click listener's screen, after a level is
 * finished.
 */
package com.zendalia.com.memory;

import com.zendalia.com.util.Schedule.ScheduleListener;

class NextRoundListener implements ScheduleListener {
	final CardClickListener listener;

	NextRoundListener(CardClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void schedule() {
		listener.game.startRound();
	}
}
