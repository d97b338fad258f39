package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class ResultCopyListener implements GameListener
{
	
	final ResultCopyTask owner;
	ResultCopyListener(ResultCopyTask task)
	{
		owner = task;
	}

	/**
	 * Overwrites progress with the player's level on every event (fired on level-up); event data
	 * is ignored.
	 */
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		// 记录获取值
		owner.record
				.setParam1(owner.game.getPlayerData().getLevel());
		owner.execute();
	}
}
