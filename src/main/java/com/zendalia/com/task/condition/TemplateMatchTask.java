/*
 * Task handler completed by one matching event: init registers TemplateMatchListener under 8, and
 * isFinished treats any nonzero progress as done, so the listener's single write of 1 is enough.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class TemplateMatchTask extends TaskHandler
{

	public TemplateMatchTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return record.getParam1() != 0 ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new TemplateMatchListener(this);
		game.addListener(listener, 8);
	}

}
