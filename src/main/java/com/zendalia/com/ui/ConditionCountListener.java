/*
 * Receives stage progress 1 or 2 from StageConditionPanel each frame.
 */
package com.zendalia.com.ui;

public interface ConditionCountListener
{
	void onCountChanged(int phase);

}
