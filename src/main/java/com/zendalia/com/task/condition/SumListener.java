/*
 * Adds each event's Integer data to progress with no cap and calls execute(); the int sum wraps
 * past Integer.MAX_VALUE.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class SumListener implements GameListener
{
	final SumTask owner;
	SumListener(SumTask task)
	{
		owner = task;
	}
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		int v = (Integer) gamevent.getData();
		owner.record.setParam1((owner.record.getParam1()+v));
		owner.execute();
	}
}
