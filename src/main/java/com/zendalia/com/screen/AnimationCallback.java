/*
 * Runs when the ultimate's animated effect starts. It adds the camera shake to the level and
 * catches fish within radius 200 of the touch point. On the first claim of guide step 1005, it
 * also shows an item hint at 970, 20.
 */
package com.zendalia.com.screen;

import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.OnDoneCallback;
import com.zendalia.com.ui.GuideHint;

class AnimationCallback implements OnDoneCallback {
    /**
     * outer.outer is the FishLevel that owns this DragTouchListener, which holds all the state
     * changed here.
     */
    final DragTouchListener outer;
    private final CameraShake effect;
    private final float startX;
    private final float startY;

    AnimationCallback(DragTouchListener outer, CameraShake effect, float startX, float startY) {
        this.outer = outer;
        this.effect = effect;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void onDone() {
        outer.outer.addActor(effect);
        outer.outer.catchFishInRange(startX, startY, 200);
        // The item hint appears only when guide step 1005 is claimed, and SecondSlotClickListener replaces
        // it later.
        if (outer.outer.gameData.advanceGuideStep(1005)) {
            outer.outer.secondBonusWidget = new GuideHint(3);
            outer.outer.secondBonusWidget.setPosition(970, 20);
            outer.outer.addActor(outer.outer.secondBonusWidget);
        }
    }
}
