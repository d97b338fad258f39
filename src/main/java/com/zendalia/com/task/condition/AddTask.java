/*
 * Task handler that counts an uncapped running total: init registers AddListener under 6, and
 * isFinished is true once stored progress reaches template param1, so an overshoot such as 12
 * against 10 still counts.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class AddTask extends TaskHandler
{

	public AddTask(GameManager game, TaskTemplate template, TaskRecordInfo r)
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
		listener = new AddListener(this);
		game.addListener(listener, 6);
	}

}
