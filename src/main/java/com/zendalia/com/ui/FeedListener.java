/*
 * Feed button handler for FishbowlPanel. It reads the panel's selected item and count, asks the
 * fish collection to feed that many of the template, then passes the returned ids to the panel's
 * callback and redraws the grid. Every click also drops the guide arrow.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

import java.util.List;

/**
 * Takes the selected fish, reports the new ids to the feed callback and clears the guide arrow.
 */
class FeedListener extends ClickListener {

    final FishbowlPanel panel;

    FeedListener(FishbowlPanel panel) {
        this.panel = panel;
    }

    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        // Nothing is fed without a selected item and a positive count, e.g. a count of 0 goes
        // straight to the arrow step.
        if (panel.selectedItem != null && panel.selectedCount > 0) {
            List newIds = panel.gameData.getFishCollection().feedFish(panel.selectedItem.getTemplateId(), panel.selectedCount);
            // The grid is rebuilt only when a callback exists and at least one id came back.
            if (panel.listener != null && newIds.size() > 0) {
                panel.listener.onFed(panel.selectedItem.getTemplateId(), newIds);
                panel.refreshGrid();
            }
        }
        // The arrow is cleared on every click, even when nothing was sold.
        if (panel.guideArrow != null) {
            panel.guideArrow.remove();
            panel.guideArrow = null;
        }
    }

}
