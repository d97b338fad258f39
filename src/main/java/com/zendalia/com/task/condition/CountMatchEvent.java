package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class CountMatchEvent extends GameEvent
{

	public CountMatchEvent(Object obj, Object context)
	{
		// Type 2 must match CountMatchTask's listener registration; data is an Integer value.
		super(obj, context, 2);
	}

}
