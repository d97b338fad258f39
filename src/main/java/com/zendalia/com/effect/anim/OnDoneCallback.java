/*
 * A single callback that AnimatedEffect calls on its first act frame.
 */
package com.zendalia.com.effect.anim;

public interface OnDoneCallback {
    public void onDone();
}
