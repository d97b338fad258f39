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

        // Selects only when the slot is not already selected and useItemCard spends one of its item
        // (or diamonds).
        // skipHitEffects stays true until a hook starts retracting.
        if (!outer.skillButton3.isSelected() && outer.gameData.getCurrentStage().
                useItemCard(outer.skillButton3.getItemId()) == 1) {
            outer.skillButton3.setSelected(true);
            outer.skillButton3.refreshCount();
            outer.skipHitEffects = true;
        }
    }
}
