/*
 * Switches the shop to the item tab. After the click sound it gives this tab its selected
 * drawable, resets the other two tabs to their normal drawables and leaves the coin list as the
 * only visible content panel.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class CoinTabListener extends ClickListener {

    // ========== 构造函数 ==========
    CoinTabListener(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（Tab按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        // The drawables are preloaded in ShopPanel.init, so switching tabs creates no new
        // textures.
        shopPanel.coinTabButton.setDrawable(shopPanel.djSelected);
        shopPanel.giftTabButton.setDrawable(shopPanel.tzNormal);
        shopPanel.diamondTabButton.setDrawable(shopPanel.zsNormal);
        shopPanel.coinPanel.setVisible(true);
        shopPanel.giftPanel.setVisible(false);
        shopPanel.diamondPanel.setVisible(false);
    }

    // ========== 成员变量 ==========
    final ShopPanel shopPanel;
}
