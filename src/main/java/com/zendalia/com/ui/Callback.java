/*
 * Declares a single no-argument action hook for implementers to run.
 */
package com.zendalia.com.ui;

public interface Callback {
    public void onAction();
}
