package com.zendalia.com.ui;

import b.a.d;

import com.zendalia.com.util.FishUtil;

/**
 * After reverseDirection's hop, restarts from step 0 of the route chosen by FishUtil.nextRoute.
 */
class RouteResetListener implements b.a.m {
	final FishActor fish;

	RouteResetListener(FishActor fishActor) {
		fish = fishActor;
	}

	public void a(int event, b.a.a_2 source) {
		fish.actions = d.n();
		fish.routeIndex = 0;
		FishUtil.nextRoute(this.fish);
	}
}
