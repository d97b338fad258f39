/*
 * Keeps the BaseStage's last click position current, so code holding that stage can read where the
 * latest tap landed.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TouchPositionListener extends ClickListener{
	final BaseStage screen; 

	TouchPositionListener(BaseStage screen){
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Stores the click's actor-local x and y.
		screen.lastClickX=x;
		screen.lastClickY=y;
		
	}    

}
