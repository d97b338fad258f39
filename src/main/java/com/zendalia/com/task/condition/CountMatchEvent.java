/*
 * Game event built with 2, matching CountMatchTask's listener registration; its data must be an
 * Integer.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class CountMatchEvent extends GameEvent
{

	public CountMatchEvent(Object source, Object data)
	{
		super(source, data, 2);
	}

}
