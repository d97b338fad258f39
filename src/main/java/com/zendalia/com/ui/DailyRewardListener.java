/*
 * Callback for the daily reward dialog's close and claim clicks.
 */
package com.zendalia.com.ui;

public interface DailyRewardListener {
    void onClose();

    void onClaim();
}
