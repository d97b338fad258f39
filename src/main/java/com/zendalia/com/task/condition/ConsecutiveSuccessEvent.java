package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ConsecutiveSuccessEvent extends GameEvent
{

	public ConsecutiveSuccessEvent(Object data, Object context)
	{
		// Type 12 must match ConsecutiveSuccessTask's listener registration; data is a Boolean.
		super(data, context, 12);
	}

}
