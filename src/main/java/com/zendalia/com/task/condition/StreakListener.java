/*
 * Counts consecutive false events in progress and resets the count on true, then always calls
 * execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class StreakListener implements GameListener
{
	final StreakTask owner;
	StreakListener(StreakTask task)
	{
		owner = task;
	}
	@Override
	public void onGameEvent(GameEvent gamevent)
	{
		boolean v = (Boolean)gamevent.getData();
		// Counting stops once progress reaches template param1, so a later true no longer resets
		// it: with param1 3, the sequence false, false, false holds at 3.
		if(owner.template.getParam1() > owner.record.getParam1())
        {
          if(!v)
          {
        	  owner.record.setParam1(owner.record.getParam1() + 1);
          }else
          {
        	  //从新计数
        	  owner.record.setParam1(0);
          }
        	  
        }
        //触发模板的判定函数
        owner.execute();
	}
}
