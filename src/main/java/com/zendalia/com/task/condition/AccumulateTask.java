/*
 * Task handler whose progress is a capped running total kept by AccumulateListener; init registers
 * that listener with the game under 10, and isFinished compares the stored progress against
 * template param1.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class AccumulateTask extends TaskHandler
{

	public AccumulateTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return record.getParam1() >= template.getParam1() ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new AccumulateListener(this);
		game.addListener(listener, 10);
	}

}
