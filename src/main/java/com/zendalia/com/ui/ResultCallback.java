/*
 * Receives ResultPanel's two button outcomes: onContinue from PassContinueListener and onExit from
 * PassExitListener.
 */
package com.zendalia.com.ui;

public interface ResultCallback
{

    void onContinue();

    void onExit();
}
