/*
 * Opens the game panel from a map side button and keeps it in the screen's playPanel field; the
 * panel's close callback re-runs the guide-hint check.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.GamePanel;

class PlayClickListener extends ClickListener {
    final WordMapScreen owner;

    PlayClickListener(WordMapScreen screen) {
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.clickSound.play();
        owner.playPanel = new GamePanel();
        owner.playPanel.setCallback(new PlayPanelCallback(this));
        owner.playPanel.setPosition(49, 21);
        owner.addActor(owner.playPanel);
        // The 1014 hint is set by addConditionalButtons and may be null; clearing the field after
        // removal keeps a second click from removing it again.
        if (owner.levelButton1014 != null) {
            owner.levelButton1014.remove();
            owner.levelButton1014 = null;
        }
    }
}
