/*
 * Sell-button handler for FishBowlPage: it sells one fish of the selected template, then rebuilds
 * the list, which reselects the first fish. Nothing happens without a selection.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SellOneListener extends ClickListener {

    final FishBowlPage panel;

    SellOneListener(FishBowlPage panel) {
        this.panel = panel;
    }

    public void clicked(InputEvent event, float x, float y) {
        if (this.panel.selectedFish != null) {
            this.panel.service.getFishCollection().sellFish(this.panel.selectedFish.getTemplateId(), 1);
            this.panel.reloadFishList();
        }
    }

}
