/*
 * Completion callback for reverseDirection: replaces the timeline, rewinds routeIndex to 0 and
 * hands the fish to FishUtil.nextRoute.
 */
package com.zendalia.com.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.TweenCallback;

import com.zendalia.com.util.FishUtil;

class RouteResetListener implements TweenCallback {
	final FishActor fish;

	RouteResetListener(FishActor fishActor) {
		fish = fishActor;
	}

	public void onEvent(int event, BaseTween<?> source) {
		fish.actions = Timeline.createSequence();
		fish.routeIndex = 0;
		FishUtil.nextRoute(this.fish);
	}
}
