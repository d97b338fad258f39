/*
 * Task handler for a sum pinned at its target: init registers CappedSumListener under 11, and
 * isFinished is true once stored progress reaches template param1.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class CappedSumTask extends TaskHandler
{

	public CappedSumTask(GameManager game, TaskTemplate template,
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
		listener = new CappedSumListener(this);
        game.addListener(listener, 11);
		
	}

}
