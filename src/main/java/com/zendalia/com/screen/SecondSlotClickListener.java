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
        // Selects only when the slot is not already selected and useItemCard spends one of its item
        // (or diamonds).
        // The next play-area tap then fans out extra hooks.
        if (!outer.skillButton2.isSelected() && outer.gameData.getCurrentStage().
                useItemCard(outer.skillButton2.getItemId()) == 1) {
            outer.skillButton2.setSelected(true);
            outer.skillButton2.refreshCount();

        }

        // The item hint is nulled after it is replaced, so the follow-up guide is added only once.
        if (outer.secondBonusWidget != null) {
            outer.secondBonusWidget.remove();
            outer.secondBonusWidget = null;
            GuideHint powerHint = new GuideHint(3, 2);
            powerHint.setPosition(500, 350);
            outer.addActor(powerHint);
        }
    }
}
