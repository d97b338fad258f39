/*
 * Shows the result popup when its Schedule fires, by adding the given ResultDialog to the
 * handler's screen.
 */
package com.zendalia.com.wheel;

import com.zendalia.com.util.Schedule;

class AddPopupTask implements Schedule.ScheduleListener {

	final ResultHandler handler;
	private final ResultDialog popup;

	AddPopupTask(ResultHandler resultHandler, ResultDialog popup)
	{
		this.handler = resultHandler;
		this.popup = popup;
	}

	@Override
	public void schedule()
	{
		this.handler.screen.addActor(this.popup);
	}
}
