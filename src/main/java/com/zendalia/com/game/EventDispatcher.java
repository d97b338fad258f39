/*
 * Routes each GameEvent to the listeners registered under its integer type. addListener lazily
 * builds a Hashtable from type to a set of listeners, and dispatchEvent copies the matching set
 * while holding the same lock. It then calls the listeners after releasing the lock, so a
 * registration made during a callback does not change the delivery already in progress.
 */
package com.zendalia.com.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

public class EventDispatcher {
	private static boolean debug = false;
	private Object lock = new MonitorLock();
	private Hashtable listeners;
	
	public void dispatchEvent(GameEvent event){
		List<GameListener> listItems = null;
		synchronized(lock){
			if(listeners == null){
				return ;
			}
			int type = event.getType();
			if(listeners.get(type) != null){
				Collection<GameListener> tmpList = (Collection<GameListener>) listeners.get(type);
				listItems = new ArrayList<GameListener>();
				for(GameListener item : tmpList){
					listItems.add(item);
				}
			}
			if(listItems == null){
				return ;
			}
		}
		for(GameListener item : listItems){
			item.onGameEvent(event);
		}
	}
	
	public void addListener(GameListener listener, int type){
		synchronized(lock){
			if(listeners == null){
				listeners = new Hashtable();
			}
			if(listeners.get(type) == null){
				// A HashSet per type means a listener registered twice for one type is still
				// called once per event, in no defined order.
				Collection<GameListener> listItems = new HashSet<GameListener>();
				listItems.add(listener);
				listeners.put(type, listItems);
			}else{
				Collection<GameListener> tmpList = (Collection<GameListener>) listeners.get(type);
				tmpList.add(listener);
			}
			//注册事件
			log("注册一个事件,类型为" + type);
		}
	}
	
    public void log(String log) {
    }
}
