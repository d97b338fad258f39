/*
 * Game event built with 6, the number AddTask registers its listener under; its data must be an
 * Integer.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class AddEvent extends GameEvent
{

	public AddEvent(Object source, Object data)
	{
		super(source, data, 6);
	}

}
