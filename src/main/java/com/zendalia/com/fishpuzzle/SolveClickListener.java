/*
 * Attached to the whole board, so it runs after the tapped tile's own listener as scene2d events
 * bubble from child to parent, and isSolved sees the new fish. A solved board pays out, shows the
 * mark and schedules NextLevelTask after 0.5 seconds.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.util.Schedule;

/**
 * 鱼块被点击后的事件监听
 */
class SolveClickListener extends ClickListener {

    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // 点击声音
        AudioManager.playClickSound();

        if (levelScene.isSolved()) {
            // costFor uses the level as it was before onLevelPassed raises it.
            levelScene.onLevelPassed(levelScene.costFor(levelScene.level));
            levelScene.addActor(levelScene.mark);
            // Keeps the exit button clickable above the mark.
            levelScene.exitButton.toFront();

            AudioManager.playSuccessSound();
            Schedule create = new Schedule(0.5f, new NextLevelTask(this));
            create.start(levelScene);
        }
    }

    SolveClickListener(LevelScene levelScene) {
        this.levelScene = levelScene;
    }

    final LevelScene levelScene;

}
