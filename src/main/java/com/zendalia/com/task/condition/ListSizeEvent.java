/*
 * Game event built with 4, matching ListSizeTask's listener registration; its data is not read.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ListSizeEvent extends GameEvent
{

	public ListSizeEvent(Object source, Object data)
	{
		super(source, data, 4);
	}

}
