/*
 * Game event built with 7, matching ScoreThresholdTask's listener registration; its listener does
 * not read the data.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ScoreThresholdEvent extends GameEvent
{

	public ScoreThresholdEvent(Object source, Object data)
	{
		super(source, data, 7);
	}

}
