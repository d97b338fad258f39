/*
 * Last step of a FlyingTagEffect's action sequence. It removes the effect and calls the callback,
 * but does neither when the callback is null.
 */
package com.zendalia.com.fishing;

class FlyEffectFinisher implements Runnable {
    final FlyingTagEffect effect;
    private final FinishCallback callback;

    FlyEffectFinisher(FlyingTagEffect effect, FinishCallback callback) {
        this.effect = effect;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback != null) {
            effect.remove();
            this.callback.onFinish();
        }
    }
}
