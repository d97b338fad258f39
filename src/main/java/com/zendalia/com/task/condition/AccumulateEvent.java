package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class AccumulateEvent extends GameEvent
{
	public AccumulateEvent(Object data, Object obj)
	{
		// Type 10 must match AccumulateTask's listener registration; data is an Integer amount.
		super(data, obj, 10);
	}
}
