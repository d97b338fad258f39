/*
 * Game event built with 9, matching StreakTask's listener registration; its data must be a
 * Boolean.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class StreakEvent extends GameEvent
{
	public StreakEvent(Object source, Object data)
	{
		super(source, data, 9);
	}
}
