/*
 * Empty class whose instances serve only as the monitor that EventDispatcher synchronizes on.
 */
package com.zendalia.com.game;

/**
 * 监听锁
 */
class MonitorLock {
	public MonitorLock(){
		
	}
}
