/*
 * Game event whose third GameEvent argument is 10, the number AccumulateTask registers its
 * listener under; its data must be an Integer.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class AccumulateEvent extends GameEvent
{
	public AccumulateEvent(Object source, Object data)
	{
		super(source, data, 10);
	}
}
