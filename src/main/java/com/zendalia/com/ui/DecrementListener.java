/*
 * Lowers a FishbowlPanel's selected count by one on each click and refreshes its count and total
 * labels.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class DecrementListener extends ClickListener {

    final FishbowlPanel panel;

    DecrementListener(FishbowlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        // Stops at zero; e.g. unit value 50 and count 3 give count 2 and total 100.
        if (panel.selectedCount > 0) {
            panel.selectedCount--;
            panel.countLabel.setText("" + panel.selectedCount);
            panel.totalLabel.setText("" + panel.unitValue * panel.selectedCount);
        }
    }

}
