/*
 * Task handler whose progress is the player's gold capped at template param1, written by
 * ScoreThresholdListener; init registers that listener under 7, and isFinished is true once the
 * stored gold equals that cap.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class ScoreThresholdTask extends TaskHandler
{

	public ScoreThresholdTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return record.getParam1() >= template.getParam1() ? true
				: false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new ScoreThresholdListener(this);
		game.addListener(listener, 7);
	}

}
