/*
 * Task handler with no counted progress: init registers ItemCheckListener under 5, and isFinished
 * is true whenever the game's item inventory reports an equipped item, checked afresh on each
 * call.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class ItemCheckTask extends TaskHandler
{

	public ItemCheckTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		return game.getItemInventory().hasEquippedItem() ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new ItemCheckListener(this);
		game.addListener(listener, 5);
	}

}
