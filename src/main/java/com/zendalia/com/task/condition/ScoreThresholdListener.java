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
		// Stores the current score capped at the target, ignoring event data: target 500 and score
		// 620 store 500.
		if (owner.game.getPlayerData().getScore() >= owner
				.template.getParam1())
		{
			owner
					.record
					.setParam1(
							owner.template.getParam1());
		} else
		{
			owner.record.setParam1(owner.game.getPlayerData().getScore());
		}

		owner.execute();
	}
}
