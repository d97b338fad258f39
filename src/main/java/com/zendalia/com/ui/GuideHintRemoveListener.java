/*
 * Click listener that removes a StageStartDialog's guide hint from the stage and clears the
 * dialog's field, so the dialog and any later click see the hint as gone.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The first click removes the guide hint; later clicks find it null and do nothing.
 */
class GuideHintRemoveListener extends ClickListener {
	final StageStartDialog dialog;
	GuideHintRemoveListener(StageStartDialog dialog){this.dialog=dialog;}
	@Override
	public void clicked(InputEvent event, float x, float y) 
	{
		super.clicked(event, x, y);
		if(dialog.guideHint!=null)
		{
			dialog.guideHint.remove();
			dialog.guideHint=null;
		}
	}
}
