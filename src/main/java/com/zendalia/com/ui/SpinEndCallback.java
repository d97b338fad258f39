package com.zendalia.com.ui;

/**
 * Called once, when LuckWheel's pointer reaches its target angle.
 */
public interface SpinEndCallback {
	public void onSpinEnd();
}
