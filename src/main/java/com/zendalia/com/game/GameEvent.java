package com.zendalia.com.game;

import java.util.EventObject;

/**
 * 游戏中的事件封装
 */
public class GameEvent extends EventObject{
	private Object data;
	/**
	 * Event type; EventDispatcher uses it to pick which listeners receive the event.
	 */
	private int    value;
	
	public GameEvent(Object source, Object data, int value) {
		super(source);
		this.data = data;
		this.value = value;
	}
	
	public Object getData(){
		return this.data;
	}
	
	public int getValue(){
		return this.value;
	}
}
