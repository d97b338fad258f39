/*
 * When the puzzle countdown ends, builds a one-button dialog that shows costText and passes its
 * buttons to ResultDialogListener. It then stacks the mark overlay and the dialog on the
 * LevelScene.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.utils.Align;
import com.zendalia.com.ui.ActionCallback;
import com.zendalia.com.ui.ConfirmDialog;

/**
 * Shows the buy-time dialog over the mark overlay when the countdown calls back.
 */
class TimeUpCallback implements ActionCallback {

    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(levelScene.costText(), 1);
        // Since x is still 0, getX(Align.center) is half the width, so the dialog's center sits at
        // (640, 360).
        dialog.setPosition(640.0F - dialog.getX(Align.center),
                360.0F - dialog.getY(Align.center));
        dialog.setListener(new ResultDialogListener(this, dialog));
        // The mark goes in before the dialog so the dialog draws above it.
        this.levelScene.addActor(levelScene.mark);
        this.levelScene.addActor(dialog);
        // Keeps the exit button above both the mark and the dialog.
        this.levelScene.exitButton.toFront();
    }

    TimeUpCallback(LevelScene levelScene) {
        this.levelScene = levelScene;
    }

    final LevelScene levelScene;

}
