/*
 * Acts on the two ResultDialog callbacks. Exit removes the screen, clears the cached current actor
 * and notifies the completion listener if one is set. Continue takes the wheel off, resets it for
 * the next spin, then rebuilds the bet screen.
 */
package com.zendalia.com.wheel;

import com.zendalia.com.cache.Cache;

class PopupCallback implements ResultCallback {

	final ResultHandler handler ;

	PopupCallback(ResultHandler resultHandler)
	{
		this.handler = resultHandler;
	}

	@Override
	public void onExit()
	{
		this.handler.screen.remove();
		
		if (Cache.mainGame.currentActor != null)
			Cache.mainGame.currentActor = null;
		if (this.handler.screen.completionListener != null)
			this.handler.screen.completionListener.onComplete();
	}

	@Override
	public void onContinue()
	{
		this.handler.screen.wheel.remove();
		this.handler.screen.wheel.reset();
		this.handler.screen.createBetScreen();
	}
}
