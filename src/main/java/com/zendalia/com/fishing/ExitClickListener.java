/*
 * Exit-button handler for FishStage. It pays out the stage's coins, clears the main game's current
 * actor and removes the stage. It then switches the music, notifies the StageListener and, last of
 * all, reports statistics.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;

class ExitClickListener extends ClickListener {
    final FishStage stage;
    private final int type;

    ExitClickListener(FishStage stage, int type) {
        this.stage = stage;
        this.type = type;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();   //加入金币奖励与统计
        GameManager.getInstance().addCoinsReward(stage.coins, true);
        if ((Cache.mainGame).currentActor != null) {
            (Cache.mainGame).currentActor = null;
        }
        stage.remove();
        // type is the level passed to FishStage: level 1 plays "wordMapMusic2", and any other
        // level plays "fish1".
        if (type == 1) {
            AudioManager.playMusic("wordMapMusic2");
        } else {
            AudioManager.playMusic("fish1");
        }
        if (stage.stageListener != null) {
            stage.stageListener.onStageEnd();
        }
        stage.reportStats();
    }
}
