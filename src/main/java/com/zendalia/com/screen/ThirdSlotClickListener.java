package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ThirdSlotClickListener extends ClickListener {
    final FishLevel outer;

    ThirdSlotClickListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        // Selects only when the slot is not already selected and exactly one of its item is held.
        // buyArmed stays true until a hook starts retracting.
        if (!outer.rightButton.isSelected() && outer.playerData.getInventory().
                getItemCount(outer.rightButton.getItemId()) == 1) {
            outer.rightButton.setSelected(true);
            outer.rightButton.playAnimation();
            outer.buyArmed = true;
        }
    }
}
