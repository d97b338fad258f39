/*
 * Arms the ultimate only when the energy bar's skill level is exactly 100. The bar is marked
 * active, and ultimateArmed makes the next play-area tap in DragTouchListener fire it. A pending
 * bonus guide hint is replaced by a power hint at 550, 350.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.ui.GuideHint;

class BonusClickListener extends ClickListener {
    final FishLevel outer;

    BonusClickListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (outer.energyBar.getSkillLevel() == 100) {
            outer.energyBar.setActive(true);
            outer.ultimateArmed = true;
            if (outer.bonusWidget != null) {
                outer.bonusWidget.remove();
                GuideHint powerHint = new GuideHint(4,
                        2);
                powerHint.setPosition(550, 350);
                outer.addActor(powerHint);
            }
        }
    }
}
