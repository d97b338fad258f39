/*
 * Callback that ExitClickListener invokes after the memory screen has removed itself.
 */
package com.zendalia.com.memory;

public interface FinishCallback {
	void onFinished();
}
