/*
 * Copies the size of the game's tank fish list into progress, capped at template param2, then
 * always calls execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class ListSizeListener implements GameListener
{
	final ListSizeTask owner;
	ListSizeListener(ListSizeTask task)
	{
		owner = task;
	}
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		// Progress freezes once it reaches param2: with param2 5, 3 fish store 3 and a later 7
		// fish store 5, after which fewer fish change nothing.
		if (owner.record.getParam1() < owner
				.template.getParam2())
		{
			int tmp = owner.game.getFishCollection().getTankFish()
					.size();
			if (tmp > owner.template.getParam2())
			{
				owner
						.record
						.setParam1(
								owner.template.getParam2());
			} else
			{
				owner.record.setParam1(tmp);
			}
		}

		owner.execute();
	}
}
