/*
 * When the bag panel is dismissed, asks the owning map screen, reached through the listener that
 * opened the panel, to add its conditional buttons.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.BagDismissCallback;

class BagCloseCallback implements BagDismissCallback {
	final BagOpenListener parent;
	BagCloseCallback(BagOpenListener bagOpenListener) {
		this.parent = bagOpenListener;
	}
	@Override
	public void onDismiss() {
		parent.owner.addConditionalButtons();
	}
}
