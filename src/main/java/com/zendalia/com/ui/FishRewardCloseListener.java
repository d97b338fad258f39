/*
 * Lets a click anywhere on a FishRewardPanel dismiss it early. It runs the panel's optional
 * dismiss callback before detaching the panel, the same order the panel's own timeout uses.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 奖励面板关闭监听器
 * 功能：点击面板时关闭奖励展示面板
 */
class FishRewardCloseListener extends ClickListener {

    // ========== 父类方法覆盖 ==========

    /**
     * 点击事件
     */
    public void clicked(InputEvent event, float x, float y) {
        if (rewardPanel.dismissCallback != null) {
            rewardPanel.dismissCallback.onFinished();
        }
        rewardPanel.remove();
    }

    // ========== 成员变量 ==========
    final FishRewardPanel rewardPanel; // 面板引用

    // ========== 构造函数 ==========
    FishRewardCloseListener(FishRewardPanel panel) {
        this.rewardPanel = panel;
    }
}
