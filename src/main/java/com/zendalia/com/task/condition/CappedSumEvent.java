/*
 * Game event built with 11, matching CappedSumTask's listener registration; its data must be an
 * Integer.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class CappedSumEvent extends GameEvent
{

	public CappedSumEvent(Object source, Object data)
	{
		super(source, data, 11);
	}

}
