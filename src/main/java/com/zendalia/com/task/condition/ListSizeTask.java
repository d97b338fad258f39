/*
 * Task handler for reaching a list size: init registers ListSizeListener under 4, and isFinished
 * compares stored progress against template param2, the same bound at which the listener caps and
 * freezes progress.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class ListSizeTask extends TaskHandler
{

	public ListSizeTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return record.getParam1() >= template
				.getParam2() ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new ListSizeListener(this);
		game.addListener(listener, 4);
	}

}
