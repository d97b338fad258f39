/*
 * When the fishing countdown ends, shows a one-button dialog with the cost of extra time above the
 * mark overlay. It keeps the type so the listener can later choose the music.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.utils.Align;
import com.zendalia.com.ui.ActionCallback;
import com.zendalia.com.ui.ConfirmDialog;

class TimeUpCallback implements ActionCallback {
    final FishStage stage;
    private final int type;

    TimeUpCallback(FishStage stage, int type) {
        this.stage = stage;
        this.type = type;
    }

    @Override
    public void run() {
        ConfirmDialog finish = new ConfirmDialog(this.stage.costHint(), 1);
        // Since x is still 0, getX(Align.center) equals half the width, so the dialog's center
        // lands at (640, 360).
        finish.setPosition(640 - finish.getX(Align.center), 360 - finish.getY(Align.center));
        finish.setListener(new TimeUpDialogListener(this, type, finish));
        // The mark is added before the dialog so the dialog draws on top of it.
        stage.addActor(stage.mark);
        stage.addActor(finish);
        stage.exitButton.toFront();
    }
}
