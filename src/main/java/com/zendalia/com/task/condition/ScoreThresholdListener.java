package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class ScoreThresholdListener implements GameListener
{
	final ScoreThresholdTask owner;
	ScoreThresholdListener(ScoreThresholdTask task)
	{
		owner = task;
	}
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		// Stores the player's current gold (fired by addGold) capped at the target, ignoring event
		// data: target 500 and gold 620 store 500.
		if (owner.game.getPlayerData().getGold() >= owner
				.template.getParam1())
		{
			owner
					.record
					.setParam1(
							owner.template.getParam1());
		} else
		{
			owner.record.setParam1(owner.game.getPlayerData().getGold());
		}

		owner.execute();
	}
}
