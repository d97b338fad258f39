/*
 * Confirm handler of the map screen's quit dialog. Cache.mainGame.currentActor is the shared state
 * that decides whether confirming closes an overlay or exits the application and clears the app
 * cache.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.ui.ConfirmCallback;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.utility.AppUtility;

/**
 * Confirm handler of the quit dialog.
 */
class QuitConfirmCallback implements ConfirmCallback {
    final WordMapScreen owner;
    /**
     * The quit dialog itself, removed here only after an overlay has been closed.
     */
    private final OutDialog dialog;

    QuitConfirmCallback(WordMapScreen screen, OutDialog outDialog) {
        this.owner = screen;
        this.dialog = outDialog;
    }

    // Closes the open overlay if there is one, else quits the game
    @Override
    public void onConfirm() {
        Actor currentActor = Cache.mainGame.currentActor;
        if (currentActor != null) {
            currentActor.remove();
            // Clearing the shared field means a later confirm exits, unless another overlay has
            // been recorded by then.
            Cache.mainGame.currentActor = null;
            dialog.remove();
            return;
        }
        // Gdx.app.exit() only schedules the exit, so clearCache still runs after it.
        Gdx.app.exit();
        AppUtility.getInstance().clearCache();
    }
}
