/*
 * Lets a caller plug in any action to apply to a given FloatingLabel.
 */
package com.zendalia.com.effect;

/**
 * Callback that receives a FloatingLabel to act on.
 */
public interface FloatingLabelHandler {
    public void handle(FloatingLabel label);
}
