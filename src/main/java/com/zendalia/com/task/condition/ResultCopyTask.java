/*
 * Task handler whose progress ResultCopyListener overwrites with the player's level; init
 * registers that listener under 1, and isFinished is true once the stored level reaches template
 * param1, such as level 12 against 10.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class ResultCopyTask extends TaskHandler
{

	public ResultCopyTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		// 获取条件参数进行判定
		return record.getParam1() >= template
				.getParam1() ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new ResultCopyListener(this);
		game.addListener(listener, 1);
	}

}
