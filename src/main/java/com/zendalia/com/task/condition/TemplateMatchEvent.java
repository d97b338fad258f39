/*
 * Game event built with 8, matching TemplateMatchTask's listener registration; its data must be an
 * Integer id.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;

public class TemplateMatchEvent extends GameEvent
{

	public TemplateMatchEvent(Object source, Object data)
	{
		super(source, data, 8);
	}

}
