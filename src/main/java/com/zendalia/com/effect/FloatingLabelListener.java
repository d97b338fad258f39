/*
 * Runs at the end of a FloatingLabel's rise and passes the label to its handler, or removes the
 * label from its parent when no handler is set.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class FloatingLabelListener implements TweenCallback {
    final FloatingLabel owner;

    FloatingLabelListener(FloatingLabel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> event) {
        if (owner.listener!=null) {
            owner.listener.handle(owner);
        } else {
            owner.remove();
        }
    }
}
