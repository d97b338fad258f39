/*
 * Signals completion; PopupCallback.onExit calls it after removing the wheel screen.
 */
package com.zendalia.com.wheel;

public abstract interface CompletionListener
{
	public abstract void onComplete();
}
