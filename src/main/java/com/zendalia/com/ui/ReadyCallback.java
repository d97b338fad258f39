/*
 * Single-method callback whose onReady takes no arguments and returns nothing, for one object to
 * signal readiness to another.
 */
package com.zendalia.com.ui;

public interface ReadyCallback
{

    void onReady();
}
