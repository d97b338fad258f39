/*
 * Tween callback that removes its TweenGroup, together with the actor it carries, once the group's
 * move finishes.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class RemoveListener implements TweenCallback {
    final TweenGroup owner;

    RemoveListener(TweenGroup owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> event) {
        owner.remove();
    }
}
