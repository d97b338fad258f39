/*
 * Starts the stage when a listener is set: plays the click sound and passes the stage id and the
 * three bubbles' selected states, in dialog order.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class StartButtonListener extends ClickListener {
	final StageStartDialog dialog;
	StartButtonListener(StageStartDialog dialog){this.dialog=dialog;}
	@Override
	public void clicked(InputEvent event, float x, float y) 
	{
		super.clicked(event, x, y);
		// With no listener nothing happens, not even the sound.
		if(dialog.listener!=null){
			AudioManager.playClickSound();
			dialog.listener.onStart(dialog.stageId,dialog.bubbleOne.isSelected(), dialog.bubbleTwo.isSelected(), dialog.bubbleThree.isSelected());
		}
	}
}
