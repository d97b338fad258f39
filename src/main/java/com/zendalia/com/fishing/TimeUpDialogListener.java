/*
 * Handles the two buttons of the fishing time-up dialog. Closing banks the round's coins, leaves
 * the stage, restores the music, notifies the listener and reports stats. Adding time spends the
 * round's coins first, takes any shortfall from saved gold, and then gives 15 more seconds.
 */
package com.zendalia.com.fishing;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.DialogCallback;

class TimeUpDialogListener implements DialogCallback {
    final TimeUpCallback parent;
    private final int type;
    private final ConfirmDialog popup;

    TimeUpDialogListener(TimeUpCallback parent, int type, ConfirmDialog popup) {
        this.parent = parent;
        this.type = type;
        this.popup = popup;
    }

    @Override
    public void onClose() {
        AudioManager.playClickSound();   //加入金币奖励
        GameManager.getInstance().addCoinsReward(parent.stage.coins, true);
        parent.stage.remove();
        if (type == 1) {
            AudioManager.playMusic("wordMapMusic2");
        } else {
            AudioManager.playMusic("fish1");
        }
        if (parent.stage.stageListener != null) {
            parent.stage.stageListener.onStageEnd();
        }
        parent.stage.reportStats();
    }

    @Override
    public void onAddTime() {  //花钱增加时间
        AudioManager.playHitClickSound();
        int cost = parent.stage.getCost();
        // For example, with a cost of 50: holding 80 coins leaves 30. Holding 20 coins tries
        // spendGold(30), and if that succeeds the coins drop to 0.
        if (parent.stage.coins >= cost) {
            parent.stage.coins = parent.stage.coins - cost;
            parent.stage.timerLabel.tick(15.0f);
        } else if (parent.stage.gameData.spendGold(cost - parent.stage.coins) > 0) {
            parent.stage.coins = 0;
            parent.stage.timerLabel.tick(15.0f);
        }
        // Refreshed after every branch so the label always shows the current coins.
        parent.stage.scoreLabel.setText(parent.stage.coins + "");
        parent.stage.mark.remove();
        if (popup != null) {
            popup.remove();
        }
    }
}
