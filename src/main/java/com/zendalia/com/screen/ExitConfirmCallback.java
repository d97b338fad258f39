/*
 * Confirm action for the fish bowl's leave dialog, which switches the game straight to scene 3.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.ConfirmCallback;

class ExitConfirmCallback implements ConfirmCallback{
	final FishbowlScreen screen;

	ExitConfirmCallback(FishbowlScreen screen){
		this.screen=screen;
	}
	

	@Override
	public void onConfirm() {
		screen.game.switchScene(3);
		
	}

}
