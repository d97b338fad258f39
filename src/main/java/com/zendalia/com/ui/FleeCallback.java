/*
 * Callback run once a fish finishes its moveAway flight.
 */
package com.zendalia.com.ui;

public abstract interface FleeCallback {
	public abstract void onFlee();
}
