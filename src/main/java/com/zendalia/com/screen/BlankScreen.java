package com.zendalia.com.screen;

import com.zendalia.game.MainGame;

/**
 * Screen with no content of its own.
 */
public class BlankScreen extends BaseStage{
	
	public BlankScreen(int screenId,MainGame game) {
		super(screenId,game);
	}
	@Override
	void showIntro() {
		
	}
	@Override
	void showNextDialog() {
		
	}
	@Override
	void showStartPanel() {
		
	}

	@Override
	public void showFailPanel(){
		// Going to the fail panel switches straight to scene 3.
		game.switchScene(3);
	}
}
