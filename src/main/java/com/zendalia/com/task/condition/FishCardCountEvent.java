/*
 * Game event built with 3, matching FishCardCountTask's listener registration; its data is not
 * read.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class FishCardCountEvent extends GameEvent
{
	public FishCardCountEvent(Object source, Object data)
	{
		super(source, data, 3);
	}
}
