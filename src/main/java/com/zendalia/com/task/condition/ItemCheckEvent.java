/*
 * Game event built with 5, matching ItemCheckTask's listener registration; its data is not read.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ItemCheckEvent extends GameEvent
{
	public ItemCheckEvent(Object source, Object data)
	{
		super(source, data, 5);
	}

}
