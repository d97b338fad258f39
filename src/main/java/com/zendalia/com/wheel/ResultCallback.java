/*
 * Receives the two choices offered by the result dialog: continue playing, or exit.
 */
package com.zendalia.com.wheel;

public interface ResultCallback {
    void onContinue();

    void onExit();
}
