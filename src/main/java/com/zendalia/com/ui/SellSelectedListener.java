/*
 * Sells the panel's selected count of the selected item's fry, then refreshes the panel's grid; a
 * click with no selected item only plays the sound.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class SellSelectedListener extends ClickListener {

    final FishbowlPanel panel;

    SellSelectedListener(FishbowlPanel panel) {
        this.panel = panel;
    }

    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        if (panel.selectedItem != null) {
            panel.gameData.getFishCollection().sellFry(panel.selectedItem.getTemplateId(), panel.selectedCount);
            panel.refreshGrid();
        }
    }

}
