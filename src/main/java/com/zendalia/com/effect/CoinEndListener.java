/*
 * Tween callback for the last coin of a GoldCoinStream: it fires the stream's ReadyCallback if one
 * was set, then removes the whole stream.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class CoinEndListener implements TweenCallback {
    final GoldCoinStream owner;

    CoinEndListener(GoldCoinStream owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> event) {
        if (owner.callback != null) {
            owner.callback.onReady();
        }
        owner.remove();
    }
}
