package com.zendalia.com.ui;

/**
 * Ends moveAway by calling the flee callback, skipped when it is null.
 */
class FleeListener implements b.a.m {
	final FishActor fish;
	private final FleeCallback finishCallback;

	FleeListener(FishActor fishActor, FleeCallback callback) {
		fish = fishActor;
		this.finishCallback = callback;
	}

	public void a(int event, b.a.a_2 source) {
		if (finishCallback != null) {
			finishCallback.onFlee();
		}
	}
}
