package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.ui.GuideHint;

class SecondSlotClickListener extends ClickListener {
    final FishLevel outer;

    SecondSlotClickListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Selects only when the slot is not already selected and exactly one of its item is held.
        // The next play-area tap then fans out extra hooks.
        if (!outer.midButton.isSelected() && outer.playerData.getInventory().
                getItemCount(outer.midButton.getItemId()) == 1) {
            outer.midButton.setSelected(true);
            outer.midButton.playAnimation();

        }

        // The item hint is nulled after it is replaced, so the follow-up guide is added only once.
        if (outer.itemHint != null) {
            outer.itemHint.remove();
            outer.itemHint = null;
            GuideHint powerHint = new GuideHint(3, 2);
            powerHint.setPosition(500, 350);
            outer.addActor(powerHint);
        }
    }
}
