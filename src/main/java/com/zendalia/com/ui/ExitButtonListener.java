/*
 * Handles the dialog's exit button: after ClickListener's own handling it plays the click sound,
 * then calls onExit if a listener is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class ExitButtonListener extends  ClickListener{
	
	final StageStartDialog dialog;
	ExitButtonListener(StageStartDialog dialog){this.dialog=dialog;}
	@Override
	public void clicked(InputEvent event, float x, float y) 
	{
		super.clicked(event, x, y);
		AudioManager.playClickSound();
		if(dialog.listener!=null){
			dialog.listener.onExit();
		}
	}
}
