/*
 * Use callback for strip tips: passes the template id and 1 to useItemByTemplate, rebuilds the
 * panel, then adds a guide hint at (700, 260) only when guide step 1009 advances.
 */
package com.zendalia.com.ui;

class UseItemListener implements TipActionCallback {
    final ItemPanel itemPanel;

    UseItemListener(ItemPanel itemPanel) {
        this.itemPanel = itemPanel;
    }

    @Override
    public void onConfirm(int itemId) {
        itemPanel.playerData.getItemInventory().useItemByTemplate(itemId, 1);
        itemPanel.refreshItems();
        if (itemPanel.playerData.advanceGuideStep(1009)) {
            GuideHint guideHint = new GuideHint(1, 2);
            guideHint.setPosition(700, 260);
            itemPanel.addActor(guideHint);
        }
    }
}
