/*
 * Ends the round from the exit button. The scene's coins go to player gold and the main game's
 * current actor is cleared. The scene is removed, music resumes according to the mode, and the
 * level listener is told.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;

class ExitClickListener extends ClickListener {

    public void clicked(InputEvent event, float x, float y) {
        // 点击声音
        AudioManager.playClickSound();
        GameManager.getInstance().addGold(levelScene.coins);
        // 一个关卡结束
        if (Cache.mainGame.currentActor != null)
            Cache.mainGame.currentActor = null;

        levelScene.remove();

        // Mode 1 resumes wordMapMusic2; any other mode resumes fish1.
        if (levelScene.mode == 1) {
            AudioManager.playMusic("wordMapMusic2");
        } else
			AudioManager.playMusic("fish1");

		if (levelScene.listener != null) {
            levelScene.listener.onLevelEnd();
        }

        // Stats record the levels cleared, taken after the scene is removed.
        levelScene.reportStats();
    }

    ExitClickListener(LevelScene levelScene) {
        this.levelScene = levelScene;
    }

    final LevelScene levelScene;

}
