/*
 * Callback that EventDispatcher invokes for each dispatched event of a type the listener
 * registered for.
 */
package com.zendalia.com.game;

import java.util.EventListener;

/**
 * 创建一个游戏中的事件监听器
 */
public interface GameListener extends EventListener{
	public void onGameEvent(GameEvent event);
}
