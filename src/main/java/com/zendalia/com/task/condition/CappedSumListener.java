/*
 * Raises progress by the event's Integer data until it meets the template target, then pins it to
 * the target and calls execute().
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class CappedSumListener implements GameListener
{
  final CappedSumTask owner;
  CappedSumListener(CappedSumTask task)
  {
	owner = task;  
  }
  @Override
  public void onGameEvent(GameEvent gamevent)
  {
	// 事件中的数据
	int _data = (Integer) gamevent.getData();  
	// The cap applies only when progress already meets the target: with target 10 and progress 8,
	// data 5 stores 13, and the next event stores 10.
	if(owner.record.getParam1() >= owner.template.getParam1())
	{
	   owner.record.setParam1(owner.template.getParam1());
	   
	}
    else
    {
      owner.record.setParam1(_data+owner.record.getParam1()); 	
    }
	owner.execute();
  }
}
