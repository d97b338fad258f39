/*
 * Opens the result dialog, with ResultDialogCallback attached, when the map's shaking button is
 * clicked.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ResultDialog;

class ShowDialogListener extends ClickListener {
    final WordMapScreen owner;

    ShowDialogListener(WordMapScreen screen) {
        this.owner = screen;
    }


    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        ResultDialog dialog = new ResultDialog();
        dialog.setCallback(new ResultDialogCallback(this));
        dialog.setPosition(66, 36);
        owner.addActor(dialog);
        // The click also retires the 1010 guide hint if addConditionalButtons placed it; the field
        // is cleared so a later click does not remove it twice.
        if (owner.levelButton1010 != null) {
            owner.levelButton1010.remove();
            owner.levelButton1010 = null;
        }
    }
}
