/*
 * Completes the task shown in the clickable task panel, then redraws the panel for whatever task
 * the manager reports next.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.task.TaskNode;

class TaskClickListener extends ClickListener {
    final WordMapScreen owner;
    private final TaskNode task;

    TaskClickListener(WordMapScreen screen, TaskNode taskNode) {
        this.owner = screen;
        this.task = taskNode;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.taskPanel.remove();
        // Completing the task before showTaskPanel makes the redraw read the manager's state after
        // this task is done.
        owner.gameData.getTaskManager().completeTask(task.getTemplate().getTemplateId());
        owner.showTaskPanel();
    }
}
