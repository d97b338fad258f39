/*
 * Tween callback that removes the whole FishGetDialog when the fish picture's glide finishes.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class FishRemoveListener implements TweenCallback {
	final FishGetDialog owner;

	FishRemoveListener(FishGetDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int type, BaseTween<?> event) {
		owner.remove();
	}
}
