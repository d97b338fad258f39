package com.zendalia.com.screen;

import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.OnDoneCallback;
import com.zendalia.com.ui.GuideHint;

/**
 * Runs on the ultimate animation's first act: adds the camera shake and catches fish within 200
 * units of the tap.
 */
class AnimationCallback implements OnDoneCallback {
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
        // The item hint appears only after 1005 is unlocked, and SecondSlotClickListener replaces
        // it later.
        if (outer.outer.playerData.hasUnlocked(1005)) {
            outer.outer.itemHint = new GuideHint(3);
            outer.outer.itemHint.setPosition(970, 20);
            outer.outer.addActor(outer.outer.itemHint);
        }
    }
}
