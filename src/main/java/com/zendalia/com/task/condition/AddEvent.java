package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class AddEvent extends GameEvent
{

	public AddEvent(Object data, Object context)
	{
		// Type 6 must match AddTask's listener registration; data is an Integer amount.
		super(data, context, 6);
	}

}
