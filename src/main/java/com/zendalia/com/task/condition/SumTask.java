/*
 * Task handler for an uncapped running total: init registers SumListener under 13, and isFinished
 * is true once stored progress reaches template param1, with any excess kept in the record.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class SumTask extends TaskHandler
{

	public SumTask(GameManager game, TaskTemplate template, TaskRecordInfo r)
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
		listener = new SumListener(this);
		game.addListener(listener, 13);
	}

}
