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
        // Selects only when the slot is not already selected and useItemCard spends one of its item
        // (or diamonds).
        // The next play-area tap then drops a bomb.
        if (!outer.skillButton1.isSelected() && outer.gameData.getCurrentStage().
                useItemCard(outer.skillButton1.getItemId()) == 1) {
            outer.skillButton1.setSelected(true);
            outer.itemSelected = true;
            outer.skillButton1.refreshCount();
        }
    }
}
