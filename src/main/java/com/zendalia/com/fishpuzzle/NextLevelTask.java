/*
 * A scheduled step that replaces the current level's board with a fresh one, then removes the mark
 * overlay. It reaches the LevelScene through the SolveClickListener that created it.
 */
package com.zendalia.com.fishpuzzle;

import com.zendalia.com.util.Schedule.ScheduleListener;

/**
 * 切换到下一关
 */
class NextLevelTask implements ScheduleListener {

    /**
     * The old board goes first; rebuildBoard then makes a new FishBoard for the already
     * incremented level.
     */
    public void schedule() {
        // 移除当前关卡的鱼
        solveListener.levelScene.fishBoard.remove();
        // 重新初始化关卡
        solveListener.levelScene.rebuildBoard();
        solveListener.levelScene.mark.remove();
    }

    NextLevelTask(SolveClickListener solveListener) {
        this.solveListener = solveListener;
    }

    final SolveClickListener solveListener;

}
