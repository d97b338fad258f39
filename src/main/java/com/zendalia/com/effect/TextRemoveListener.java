package com.zendalia.com.effect;

/**
 * Ends the label sequence by removing just the label. The dialog stays.
 */
class TextRemoveListener implements b.a.m {
    final FishGetDialog owner;

    TextRemoveListener(FishGetDialog owner) {
        this.owner = owner;
    }

	@Override
	public void a(int type, b.a.a_2 event) {
		owner.nameText.remove();
		
	}
}
