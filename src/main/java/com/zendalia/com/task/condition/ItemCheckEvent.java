package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ItemCheckEvent extends GameEvent
{
	public ItemCheckEvent(Object data, Object context)
	{
		// Type 5 must match ItemCheckTask's listener registration; its data is not read.
		super(data, context, 5);
	}

}
