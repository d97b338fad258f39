/*
 * Tile click handler for a fish bowl page. It holds only the page and reads the clicked tile from
 * the event, so the same listener works on any tile of that page.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

/**
 * Makes the clicked tile the selection and refreshes the detail area.
 */
class FishBowlPageSelectListener extends ClickListener {
    final FishBowlPage panel;

    FishBowlPageSelectListener(FishBowlPage panel) {
        this.panel = panel;
    }

    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
		// The listener actor is the tile this listener is attached to. The cast holds because the
		// page attaches it only to FishItem.
		this.panel.selectedFish = ((FishItem) event.getListenerActor());
		// Runs after the assignment, so the detail area shows the new selection.
		panel.refreshDetail();
	}
}
