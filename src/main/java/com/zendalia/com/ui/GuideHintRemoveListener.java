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
	public void clicked(InputEvent arg0, float arg1, float arg2) 
	{
		super.clicked(arg0, arg1, arg2);
		if(dialog.guideHint!=null)
		{
			dialog.guideHint.remove();
			dialog.guideHint=null;
		}
	}
}
