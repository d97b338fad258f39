package com.zendalia.com.effect;

/**
 * Ends the fish sequence by removing the whole dialog, label included.
 */
class FishRemoveListener implements b.a.m {
	final FishGetDialog owner;

	FishRemoveListener(FishGetDialog owner) {
		this.owner = owner;
	}

	@Override
	public void a(int type, b.a.a_2 event) {
		owner.remove();
	}
}
