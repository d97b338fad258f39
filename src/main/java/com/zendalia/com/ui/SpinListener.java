package com.zendalia.com.ui;

/**
 * Notified by LuckyWheel when the pointer first stops on its target angle.
 */
public interface SpinListener {
    public void onSpinFinished();
}
