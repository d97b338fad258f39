/*
 * Timeline callback for moveAway: when the rise finishes it calls the supplied FleeCallback, and
 * skips the call if none was given.
 */
package com.zendalia.com.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class FleeListener implements TweenCallback {
	final FishActor fish;
	private final FleeCallback finishCallback;

	FleeListener(FishActor fishActor, FleeCallback callback) {
		fish = fishActor;
		this.finishCallback = callback;
	}

	public void onEvent(int event, BaseTween<?> source) {
		if (finishCallback != null) {
			finishCallback.onFlee();
		}
	}
}
