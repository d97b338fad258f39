/*
 * Counts the events whose Integer data equals template param1, then calls execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class CountMatchListener implements GameListener
{

	final CountMatchTask owner;

	CountMatchListener(CountMatchTask t)
	{
		owner = t;
	}

	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		// 获取事件消息
		int param1 = (Integer) gamevent.getData();
		// A param1 of 0 matches any value; with param1 3, data 3 is counted, while data 4 is
		// skipped without calling execute().
		if (param1 == owner.template
				.getParam1() || owner.template.getParam1() == 0)
		{
			// 记录依靠此条件达成的次数
			owner.record.setParam1(owner.record.getParam1() + 1);
			// 判定当前次数是否标准
			owner.execute();
		}
	}
}
