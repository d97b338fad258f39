package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FirstSlotClickListener extends ClickListener {
    final FishLevel outer;

    FirstSlotClickListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Selects only when the slot is not already selected and exactly one of its item is held.
        // The next play-area tap then drops a bomb.
        if (!outer.leftButton.isSelected() && outer.playerData.getInventory().
                getItemCount(outer.leftButton.getItemId()) == 1) {
            outer.leftButton.setSelected(true);
            outer.itemSelected = true;
            outer.leftButton.playAnimation();
        }
    }
}
