/*
 * When its Schedule fires, sets the given image back to scale 1, undoing the 1.2 enlargement from
 * WheelPanel.highlightSlot.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.Schedule;

class ScaleResetTask implements Schedule.ScheduleListener {

	final WheelPanel wheel;
	private final Image image;

	ScaleResetTask(WheelPanel wheel, Image image)
	{
		this.wheel = wheel ;
		this.image = image;
	}

	@Override
	public void schedule()
	{
		image.setScale(1.0F);
	}
}
