/*
 * Receives the exit and buy button presses of PassFailDialog after being registered through
 * setCallback.
 */
package com.zendalia.com.ui;

/**
 * 描述：PassFailListener
 */
public interface PassFailListener {

    void onExit();

    void onBuy();

}
