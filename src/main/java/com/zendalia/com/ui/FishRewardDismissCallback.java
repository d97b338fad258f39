package com.zendalia.com.ui;

/**
 * 关闭回调接口
 * 功能：抽象关闭动作的回调
 */
public interface FishRewardDismissCallback {
    // ========== 回调方法 ==========

    /**
     * 关闭时触发
     */
    void onFinished();
}
