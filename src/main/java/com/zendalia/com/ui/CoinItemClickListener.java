/*
 * Turns a click on any item cell into a purchase request to the game manager, keyed by the clicked
 * cell's product id.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 道具点击监听器
 * 功能：处理商店道具的点击购买
 */
class CoinItemClickListener extends ClickListener {

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（道具）
     */
    public void clicked(InputEvent event, float x, float y) {
        // getListenerActor returns the cell this listener was attached to, not the child image
        // that was hit, so the cast holds for every cell CoinListPanel registers.
        ShopItemCell listenerActor = (ShopItemCell) event.getListenerActor();
        coinListPanel.shopPanel.gameData.buyShopItem(listenerActor.productId, false);
    }

    // ========== 构造函数 ==========

    CoinItemClickListener(CoinListPanel coinListPanel) {
        this.coinListPanel = coinListPanel;
    }

    // ========== 成员变量 ==========

    final CoinListPanel coinListPanel;
}
