/*
 * Sets progress to 1 when the event's Integer data equals the template's own templateId, then
 * calls execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class TemplateMatchListener implements GameListener
{
	final TemplateMatchTask owner;
	TemplateMatchListener(TemplateMatchTask task)
	{
		owner = task;
	}
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		int v = (Integer)gamevent.getData();
		// Any other id is ignored without calling execute(), and this listener never resets
		// progress to 0.
		if(v == owner.template.getTemplateId())
		{
			owner.record.setParam1(1);
			owner.execute();
		}
	}
}
