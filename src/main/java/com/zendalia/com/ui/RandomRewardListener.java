/*
 * Single-method callback that RandomRewardDialog.setCallback adapts from PassDialog's multiplier
 * listener.
 */
package com.zendalia.com.ui;

/**
 * Receives the multiplier (1, 3 or 20) confirmed in the random reward dialog.
 */
public interface RandomRewardListener {
    void onReward(int multiplier);
}
