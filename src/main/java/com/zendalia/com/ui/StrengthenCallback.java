/*
 * Receives the ItemSlot when the upgrade image of a StrengthenPanel is clicked.
 */
package com.zendalia.com.ui;

import com.zendalia.com.g.item.ItemSlot;

public interface StrengthenCallback {
	public void onItemSelected(ItemSlot item);
}
