/*
 * Closes the shop. A click on the close button plays the shared click sound and then detaches the
 * whole ShopPanel from its parent, which takes the tabs, counters and content panels off screen
 * together.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

/**
 * 关闭商店监听器
 * 功能：关闭商店面板
 */
class CloseShopListener extends ClickListener {

    // ========== 构造函数 ==========
    CloseShopListener(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（关闭按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        shopPanel.remove();
    }

    // ========== 成员变量 ==========
    final ShopPanel shopPanel;
}
