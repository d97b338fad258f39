/*
 * Single-method callback whose run takes no arguments and returns nothing.
 */
package com.zendalia.com.ui;

/**
 * 描述：ActionCallback
 *
 */
public interface ActionCallback {
    public void run();
}
