/*
 * Screen that renders its stage through StageScreen, then calls mainGame.showNextDialog about
 * every 0.8 seconds. The countdown starts at 0, so the first rendered frame already triggers a
 * call.
 */
package com.zendalia.com.effect2;

import com.zendalia.game.MainGame;
import com.zendalia.com.screen.BaseStage;

/**
 * 定时调用
 */
public class PeriodicRefresher extends StageScreen {

	public boolean enabled=true;
	private MainGame mainGame;
	private float refreshCountdown;
	public PeriodicRefresher(MainGame target, BaseStage stage) {
		super(target, stage);
		this.mainGame = target;
	}
	@Override
	public void render(float delta){
		super.render(delta);
		if(refreshCountdown<=0){
			mainGame.showNextDialog();
			refreshCountdown=0.8f;
		}else{
			refreshCountdown-=delta;
		}
	} 
}
