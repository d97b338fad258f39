/*
 * Switches the shop to its diamond tab. The other two tab buttons get their normal drawables, the
 * diamond button gets its selected one, and only the diamond panel is left visible.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class DiamondTabListener extends ClickListener {

    // ========== 构造函数 ==========
    DiamondTabListener(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（Tab按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        shopPanel.coinTabButton.setDrawable(shopPanel.djNormal);
        shopPanel.giftTabButton.setDrawable(shopPanel.tzNormal);
        shopPanel.diamondTabButton.setDrawable(shopPanel.zsSelected);
        // All three panels are set on every click, so the result is the same whichever tab was
        // open before.
        shopPanel.coinPanel.setVisible(false);
        shopPanel.giftPanel.setVisible(false);
        shopPanel.diamondPanel.setVisible(true);
    }

    // ========== 成员变量 ==========
    final ShopPanel shopPanel;
}
