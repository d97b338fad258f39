/*
 * Task handler where template param1 picks which value counts and param2 sets how many matches are
 * needed; init registers CountMatchListener under 2, and isFinished compares the match count
 * against param2.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class CountMatchTask extends TaskHandler
{

	public CountMatchTask(GameManager game, TaskTemplate template,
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
		listener = new CountMatchListener(this);
		game.addListener(listener, 2);
	}

}
