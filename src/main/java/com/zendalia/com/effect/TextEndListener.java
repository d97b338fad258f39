/*
 * Tween callback that removes only a GoldCoinStream's count label when its rise finishes, leaving
 * the coins flying.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class TextEndListener implements TweenCallback {
    final GoldCoinStream owner;

    TextEndListener(GoldCoinStream owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> event) {
        owner.countText.remove();
    }
}
