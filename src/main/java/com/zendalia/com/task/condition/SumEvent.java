/*
 * Game event built with 13, matching SumTask's listener registration; its data must be an Integer.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class SumEvent extends GameEvent
{

	public SumEvent(Object source, Object data)
	{
		super(source, data, 13);
	}

}
