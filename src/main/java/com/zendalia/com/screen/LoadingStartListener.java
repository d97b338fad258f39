/*
 * On a tap, it shows a first tip, sets started so act begins polling the asset manager, and swaps
 * the start button for the loading bar.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class LoadingStartListener extends ClickListener{
	final LoadingScreen loading; 

	LoadingStartListener(LoadingScreen loading){
		this.loading=loading;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		loading.showNextTip();
		loading.started=true;
		loading.startButton.setVisible(false);
		loading.loadingBar.setVisible(true);
	}    

}
