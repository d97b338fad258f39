/*
 * Lets the wheel screen report a confirmed bet map or a back request.
 */
package com.zendalia.com.wheel;

import java.util.Map;

public interface WheelListener {
    void onConfirm(Map bets);
    void onBack();
}
