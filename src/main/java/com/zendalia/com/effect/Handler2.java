package com.zendalia.com.effect;

/**
 * Callback that receives a FloatingLabel to act on.
 */
public interface Handler2 {
    public void handle(FloatingLabel label);
}
