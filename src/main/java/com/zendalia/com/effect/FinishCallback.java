/*
 * Hook that LightFlashEffect calls once, when its last flash phase ends.
 */
package com.zendalia.com.effect;

public interface FinishCallback
{
	void onFinish();
}
