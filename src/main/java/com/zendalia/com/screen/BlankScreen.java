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
	void createActors() {
		
	}
	@Override
	void placeActors() {
		
	}
	@Override
	void addActors() {
		
	}

	@Override
	public void onBackKey(){
		// The back key switches straight to scene 3, with no dialog.
		game.switchScene(3);
	}
}
