/*
 * Event value carrying a source, an arbitrary payload and an integer type that EventDispatcher
 * uses as its lookup key.
 */
package com.zendalia.com.game;

import java.util.EventObject;

/**
 * 游戏中的事件封装
 */
public class GameEvent extends EventObject{
	private Object data;
	private int    type;
	
	public GameEvent(Object source, Object data, int type) {
		super(source);
		this.data = data;
		this.type = type;
	}
	
	public Object getData(){
		return this.data;
	}
	
	public int getType(){
		return this.type;
	}
}
