package com.zendalia.com.screen;

import com.zendalia.com.wheel.CompletionListener;

/**
 * Ends the busy state set when the wheel mini game was launched.
 */
class GameCallbackD implements CompletionListener {
    final GameLauncherListener outer;

    GameCallbackD(GameLauncherListener outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        outer.outer.frozen = false;
    }
}
