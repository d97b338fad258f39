/*
 * Task handler for a run of successes: init registers ConsecutiveSuccessListener under 12, and
 * isFinished is true when the current run stored in progress reaches template param1.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class ConsecutiveSuccessTask extends TaskHandler
{

	public ConsecutiveSuccessTask(GameManager game, TaskTemplate template,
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
		listener = new ConsecutiveSuccessListener(this);
		game.addListener(listener, 12);
	}

}
