/*
 * Bridges the luck wheel's spin end to DelayedRewardListener, carrying the screen, wheel and
 * reward type chosen in showLuckWheel.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.SpinEndCallback;
import com.zendalia.com.util.Schedule;

class RandomRewardStartCallback implements SpinEndCallback {
    final WordMapScreen owner;
    private final LuckWheel panel;
    private final int rewardId;

    RandomRewardStartCallback(WordMapScreen screen, LuckWheel wheel, int reward) {
        this.owner = screen;
        this.panel = wheel;
        this.rewardId = reward;
    }

    @Override
    public void onSpinEnd() {
        // Runs on the map screen, half a second after the wheel stops.
        new Schedule(0.5F, new DelayedRewardListener(this, panel, rewardId)).start(owner);
    }
}
