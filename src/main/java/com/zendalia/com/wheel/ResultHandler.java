/*
 * Each time a wheel result arrives, stores the computed win on the screen and builds a
 * ResultDialog wired to a PopupCallback. It then adds the dialog through a Schedule set to 0.5F.
 */
package com.zendalia.com.wheel;

import com.zendalia.com.util.Schedule;

class ResultHandler implements ResultListener {

	final WheelGame screen ;
	ResultHandler(WheelGame screen)
	{
		this.screen = screen;
	}

	@Override
	public void onResult(int result)
	{
		this.screen.lastWin = this.screen.computeWin(result);

		ResultDialog dialog = new ResultDialog(result , this.screen.lastWin , new PopupCallback(this));
		
		new Schedule(0.5F, new AddPopupTask(this, dialog)).start(this.screen);
	}
}
