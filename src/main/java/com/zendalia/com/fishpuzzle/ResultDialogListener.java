/*
 * Handles the two choices of the dialog shown when time runs out. Closing ends the round like the
 * exit button, except that coins are paid through addCoinsReward. Adding time buys 15 seconds,
 * paid from scene coins first and from player gold for the rest.
 */
package com.zendalia.com.fishpuzzle;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.DialogCallback;

class ResultDialogListener implements DialogCallback {

    public void onClose() {
        // 点击声音
        AudioManager.playClickSound();
        GameManager.getInstance().addCoinsReward(
                winCallback.levelScene.coins, true);
        // 移除当前界面
        winCallback.levelScene.remove();
        // 播放上次的音乐
        if (winCallback.levelScene.mode == 1) {
            AudioManager.playMusic("wordMapMusic2");
        } else
			AudioManager.playMusic("fish1");

		if (winCallback.levelScene.listener != null) {
            winCallback.levelScene.listener.onLevelEnd();
        }

        winCallback.levelScene.reportStats();
    }

    public void onAddTime() {
        // 点击声音
        AudioManager.playHitClickSound();

        // 检查钱看够不够
        int cost = winCallback.levelScene.costGold();
        // Scene coins pay first; otherwise GameManager is charged the shortfall, and time is added
        // only if spendGold returns a positive value. The scene coins then go into the cost too.
        if (winCallback.levelScene.coins >= cost) {
            // Level 3 costs 790: with 1000 scene coins, 210 remain. With 300 coins, spendGold is
            // asked for 490, and on success coins drop to 0.
            winCallback.levelScene.coins -= cost;
            winCallback.levelScene.timeLabel.tick(15.0F);
        } else {
            if (winCallback.levelScene.gameData.spendGold(cost
                    - winCallback.levelScene.coins) > 0) {
                winCallback.levelScene.coins = 0;
                winCallback.levelScene.timeLabel
                        .tick(15.0F);
            }
        }
        // 钱
        winCallback.levelScene.goldLabel.setText(winCallback.levelScene.coins
                + "");
        // The mark and the dialog are removed whether or not time was bought.
        winCallback.levelScene.mark.remove();
        if (dialog != null)
            dialog.remove();
    }

    ResultDialogListener(TimeUpCallback winCallback, ConfirmDialog dialog) {
        this.winCallback = winCallback;
        this.dialog = dialog;
    }

    final TimeUpCallback winCallback;
    private final ConfirmDialog dialog;
}
