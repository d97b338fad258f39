package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ResultCopyEvent extends GameEvent
{
	public ResultCopyEvent(Object obj,Object context)
	{
		// Type 1 must match ResultCopyTask's listener registration; its data is not read.
		super(obj,context,1);
	}
}
