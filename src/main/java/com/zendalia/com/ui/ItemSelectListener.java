/*
 * Strengthen callback shared by both equipment slots: strengthens the item at its inventory
 * position, then rebuilds the panel so the slots show the new values.
 */
package com.zendalia.com.ui;

import com.zendalia.com.g.item.ItemSlot;

class ItemSelectListener implements StrengthenCallback {
    final ItemPanel itemPanel;

    ItemSelectListener(ItemPanel itemPanel) {
        this.itemPanel = itemPanel;
    }

    @Override
    public void onItemSelected(ItemSlot item) {
        this.itemPanel.playerData.getItemInventory().strengthen(item.getPos());
        this.itemPanel.refreshItems();
    }
}
