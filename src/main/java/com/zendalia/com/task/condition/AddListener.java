/*
 * Adds each event's Integer data to the task's progress with no cap, then calls execute(); null
 * data fails when it is unboxed.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class AddListener implements GameListener
{
	final AddTask owner;

	AddListener(AddTask a)
	{
		owner = a;
	}

	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		int v = (Integer) gamevent.getData();
		owner.record.setParam1(owner.record.getParam1() + v);
		owner.execute();
	}
}
