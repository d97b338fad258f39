/*
 * Switches the shop to the gift tab. After the click sound it gives this tab its selected
 * drawable, resets the other two tabs to normal and makes the gift pack panel the only visible
 * content panel.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class GiftTabListener extends ClickListener {

    // ========== 构造函数 ==========
    GiftTabListener(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（Tab按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        shopPanel.coinTabButton.setDrawable(shopPanel.djNormal);
        shopPanel.giftTabButton.setDrawable(shopPanel.tzSelected);
        shopPanel.diamondTabButton.setDrawable(shopPanel.zsNormal);
        // This is the same state ShopPanel.init starts in, where only the gift panel is not
        // hidden.
        shopPanel.coinPanel.setVisible(false);
        shopPanel.giftPanel.setVisible(true);
        shopPanel.diamondPanel.setVisible(false);
    }

    // ========== 成员变量 ==========
    final ShopPanel shopPanel;
}
