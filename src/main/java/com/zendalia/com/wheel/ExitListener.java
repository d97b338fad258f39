/*
 * Forwards a click on the result dialog's exit button to ResultCallback.onExit, and does nothing
 * when the dialog was built with a null callback.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {

    private final ResultCallback callback;
    final ResultDialog dialog;

    ExitListener(ResultDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (callback != null) {
            callback.onExit();
        }
    }

}
