/*
 * Tween callback that starts the hint's animation again, passing the callback's event type to
 * animate.
 */
package com.zendalia.com.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class HintAnimationListener implements TweenCallback {

    final GuideHint owner;

    HintAnimationListener(GuideHint owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        owner.animate(type);
    }

}
