/*
 * Level listener passed to the puzzle mini game. When the level ends, it reaches the screen
 * through the GameLauncherListener's outer field and clears its frozen flag.
 */
package com.zendalia.com.screen;

import com.zendalia.com.fishpuzzle.LevelListener;

/**
 * Ends the busy state set when the puzzle mini game was launched.
 */
class LevelPuzzleDone implements LevelListener {
    final GameLauncherListener outer;

    LevelPuzzleDone(GameLauncherListener outer) {
        this.outer = outer;
    }

    @Override
    public void onLevelEnd() {
        outer.outer.frozen = false;
    }
}
