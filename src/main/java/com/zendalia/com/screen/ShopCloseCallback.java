package com.zendalia.com.screen;

import com.zendalia.com.ui.Callback;

class ShopCloseCallback implements Callback {
	final ShopOpenListener2 parent;
	ShopCloseCallback(ShopOpenListener2 shopOpenListener2) {
		this.parent = shopOpenListener2;
	}
	@Override
	public void onAction() {
		parent.owner.addConditionalButtons();
	}
}
