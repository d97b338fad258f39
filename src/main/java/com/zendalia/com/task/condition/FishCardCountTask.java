/*
 * Task handler that keeps no progress in its record: init registers FishCardCountListener under 3,
 * and each call to isFinished recounts the game's fish cards.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskHandler;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

import java.util.Collection;

public class FishCardCountTask extends TaskHandler
{

	public FishCardCountTask(GameManager game, TaskTemplate template,
			TaskRecordInfo r)
	{
		super(game, template, r);
	}

	@Override
	public boolean isFinished()
	{
		// Counts the cards whose statu is 1; the task is finished when that count reaches template
		// param1, for example 2 of 3 cards at statu 1 against param1 2.
		int i = 0;
		for(FishCard card:(Collection<FishCard>) game.getFishCards().values())
		{
			if(card.getStatu() == 1)
			{
				++i;
			}
		}
		return template.getParam1() <= i ? true : false;
	}

	@Override
	public void init()
	{
		// 装载监听器
		listener = new FishCardCountListener(this);
		game.addListener(listener, 3);
	}

}
