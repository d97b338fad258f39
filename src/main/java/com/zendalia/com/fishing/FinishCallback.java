/*
 * Invoked by FlyEffectFinisher once a FlyingTagEffect finishes flying.
 */
package com.zendalia.com.fishing;

public interface FinishCallback {

    void onFinish();
}
