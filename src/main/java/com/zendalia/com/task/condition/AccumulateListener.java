/*
 * Adds each event's Integer amount to the owning task's progress, clamps the result at the
 * template target, then calls the inherited execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class AccumulateListener implements GameListener
{
	final AccumulateTask owner;

	AccumulateListener(AccumulateTask a)
	{
		owner = a;
	}

	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		int v = (Integer) gamevent.getData();
		int k = v + owner.record.getParam1();
		// Clamp: target 10, progress 8 and amount 5 give 13, so 10 is stored.
		k = k >= owner.template.getParam1() ? owner.template.getParam1() : k;
		owner.record.setParam1(k);
		owner.execute();
	}
}
