/*
 * Closes the achievement dialog on a click and then notifies the dialog's optional callback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

/**
 * 确认关闭监听器
 * 功能：处理成就面板的确认关闭
 */
class ConfirmCloseListener extends ClickListener {

    // ========== 构造函数 ==========

    ConfirmCloseListener(AchievementPanel dialog) {
        this.dialog = dialog;
    }

    // ========== 父类方法覆盖 ==========

    /**
     * 点击（确认按钮）
     */
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        // The dialog is removed before its callback fires, the reverse of the order
        // FishRewardCloseListener uses. A null callback is simply skipped.
        dialog.remove();

        if (dialog.callback != null) {
            dialog.callback.onAction();
        }
    }

    // ========== 成员变量 ==========

    final AchievementPanel dialog; // 父面板引用（用于移除自身、调用回调）
}
