/*
 * Runs on the thread LoadingScreen starts: it fills the Cache data, then copies the player's user
 * info into the shared main game.
 */
package com.zendalia.com.screen;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;

class InitDataTask implements Runnable{
	final LoadingScreen loading; 

	InitDataTask(LoadingScreen loading){
		this.loading=loading;
	}

	@Override
	public void run() {
		Cache.initData();
		GameManager gameManager = GameManager.getInstance();
		Cache.mainGame.userInfo=gameManager.getPlayerData().getUserInfo();
		
		
		
	}

}
