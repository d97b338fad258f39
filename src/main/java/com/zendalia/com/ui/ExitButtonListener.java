package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

/**
 * The click sound plays even when no listener is set, unlike the start button.
 */
class ExitButtonListener extends  ClickListener{
	
	final StageStartDialog dialog;
	ExitButtonListener(StageStartDialog dialog){this.dialog=dialog;}
	@Override
	public void clicked(InputEvent arg0, float arg1, float arg2) 
	{
		super.clicked(arg0, arg1, arg2);
		AudioManager.playClickSound();
		if(dialog.listener!=null){
			dialog.listener.onExit();
		}
	}
}
