/*
 * Receives the rolled result, 1 to 8, once the wheel stops.
 */
package com.zendalia.com.wheel;

public abstract interface ResultListener
{
	public abstract void onResult(int result);
}
