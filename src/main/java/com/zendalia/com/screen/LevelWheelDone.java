/*
 * Completion listener passed to the wheel mini game. On completion, it reaches the screen through
 * the GameLauncherListener's outer field and clears its frozen flag.
 */
package com.zendalia.com.screen;

import com.zendalia.com.wheel.CompletionListener;

/**
 * Ends the busy state set when the wheel mini game was launched.
 */
class LevelWheelDone implements CompletionListener {
    final GameLauncherListener outer;

    LevelWheelDone(GameLauncherListener outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        outer.outer.frozen = false;
    }
}
