/*
 * Stage listener passed to the fishing mini game. When the stage ends, it reaches the screen
 * through the GameLauncherListener's outer field and clears its frozen flag.
 */
package com.zendalia.com.screen;

import com.zendalia.com.fishing.StageListener;

/**
 * Ends the busy state set when the fishing mini game was launched.
 */
class LevelFishStageDone implements StageListener {
    final GameLauncherListener outer;

    LevelFishStageDone(GameLauncherListener outer) {
        this.outer = outer;
    }

    @Override
    public void onStageEnd() {
        outer.outer.frozen = false;
    }
}
