/*
 * Fired by the scene when a round is exited or closed.
 */
package com.zendalia.com.fishpuzzle;

/**
 * 关卡结束
 *
 */
public interface LevelListener {
	public void onLevelEnd();
}
