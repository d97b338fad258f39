/*
 * Game event built with 1, matching ResultCopyTask's listener registration; ResultCopyListener
 * does not read its data.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class ResultCopyEvent extends GameEvent
{
	public ResultCopyEvent(Object source, Object data)
	{
		super(source,data,1);
	}
}
