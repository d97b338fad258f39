/*
 * Ignores the event data and only calls execute(); ItemCheckTask decides completion from the live
 * inventory, not from stored progress.
 */
package com.zendalia.com.task.condition;

import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameListener;

class ItemCheckListener implements GameListener
{
  final ItemCheckTask owner;
  ItemCheckListener(ItemCheckTask task)
  {
	  owner = task;
  }
  @Override
  public void onGameEvent(GameEvent gamevent)
  {
	owner.execute();
  }
}
