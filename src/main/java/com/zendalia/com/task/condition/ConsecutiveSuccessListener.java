/*
 * Counts a run of consecutive true events in progress and resets the count to zero on false.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class ConsecutiveSuccessListener implements GameListener
{
	final ConsecutiveSuccessTask owner;

	ConsecutiveSuccessListener(ConsecutiveSuccessTask task)
	{
		owner = task;
	}

	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		boolean v = (Boolean) gamevent.getData();
		// Events are ignored, and execute() is not called, unless the record's statu is 0.
		if (owner.record.getStatu() == 0)
		{
			if (v)
			{
				int t = owner.record.getParam1();
				owner.record.setParam1(t + 1);
			}
            else
            {
            	// A false breaks the run: the sequence true, true, false, true leaves progress at
            	// 1.
            	owner.record.setParam1(0);
            }
			owner.execute();
		}
	}
}
