/*
 * Ignores the event data and only calls execute(), because FishCardCountTask checks the game's
 * fish cards directly instead of stored progress.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class FishCardCountListener implements GameListener
{
	final FishCardCountTask owner;

	FishCardCountListener(FishCardCountTask t)
	{
		owner = t;
	}

	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		owner.execute();

	}
}
