/*
 * Task handler for a run of false events: init registers StreakListener under 9, and isFinished is
 * true once the run stored in progress reaches template param1, which the listener then holds.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class StreakTask extends TaskHandler
{

	public StreakTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return template.getParam1() <= record.getParam1() ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new StreakListener(this);
		game.addListener(listener, 9);
	}

}
