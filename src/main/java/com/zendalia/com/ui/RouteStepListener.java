/*
 * Completion callback for each route step: moves the fish on to its next Step or handles the end
 * of the route.
 */
package com.zendalia.com.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.TweenCallback;

class RouteStepListener implements TweenCallback {
	final FishActor fish;

	RouteStepListener(FishActor fishActor) {
		fish = fishActor;
	}

	public void onEvent(int event, BaseTween<?> source) {
		// At the last step, a fish without a gun loops from its spawn point; a fish with a gun is
		// removed from the gun, the stage and its group, while an escaping fish is left where it
		// is.
		if (this.fish.route.size() == this.fish.routeIndex + 1) {
			if (this.fish.fishGun == null) {
				this.fish.actions = Timeline.createSequence();
				this.fish.routeIndex = 0;
				this.fish.setX(this.fish.spawnX);
				this.fish.setY(this.fish.spawnY);
				this.fish.startMoveAlongRoute();
			} else if (this.fish.state != 3) {
				this.fish.fishGun.removeFish();
				this.fish.remove();
				if (this.fish.fishGroup != null) {
					this.fish.fishGroup.remove(this.fish);
				}
			}
		} else {
			this.fish.routeIndex += 1;
			this.fish.actions = Timeline.createSequence();
			this.fish.startMoveAlongRoute();
		}
	}
}
