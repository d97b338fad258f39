/*
 * Click handler on a StrengthenPanel's upgrade image that passes the item it was built with to the
 * panel's callback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.item.ItemSlot;

class StrengthenListener extends ClickListener {
	private final ItemSlot item;
	final StrengthenPanel panel;

	StrengthenListener(StrengthenPanel strengthenPanel, ItemSlot item) {
		this.panel = strengthenPanel;
		this.item = item;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The callback is read at click time, so setCallback may run after construction; while it
		// is null the click is ignored.
		if (panel.callback != null)
			panel.callback.onItemSelected(item);
	}
}
