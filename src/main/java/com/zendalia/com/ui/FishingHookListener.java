/*
 * Callbacks from FishingHook: per-frame update, start and end of retraction.
 */
package com.zendalia.com.ui;

public interface FishingHookListener
{
	void onShrinkStart();
	void onShrinkComplete(FishingHook hook);
	void onUpdate(FishingHook hook);
}
