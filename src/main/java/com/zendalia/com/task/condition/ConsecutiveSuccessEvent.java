/*
 * Game event built with 12, matching ConsecutiveSuccessTask's listener registration; its data must
 * be a Boolean.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ConsecutiveSuccessEvent extends GameEvent
{

	public ConsecutiveSuccessEvent(Object source, Object data)
	{
		super(source, data, 12);
	}

}
