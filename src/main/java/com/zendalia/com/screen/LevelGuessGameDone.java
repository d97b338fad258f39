/*
 * Finish callback passed to the guessing mini game. When it finishes, it reaches the screen
 * through the GameLauncherListener's outer field and clears its frozen flag.
 */
package com.zendalia.com.screen;

import com.zendalia.com.memory.FinishCallback;

/**
 * Ends the busy state set when the guessing mini game was launched.
 */
class LevelGuessGameDone implements FinishCallback {
    final GameLauncherListener outer;

    LevelGuessGameDone(GameLauncherListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFinished() {
        outer.outer.frozen = false;
    }
}
