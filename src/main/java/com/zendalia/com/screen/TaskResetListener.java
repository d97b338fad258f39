/*
 * Fires three seconds after startScheduleTimer; if a clickable task panel is still shown, it is
 * taken down and its task completed.
 */
package com.zendalia.com.screen;

import com.zendalia.com.task.TaskNode;
import com.zendalia.com.util.Schedule.ScheduleListener;

class TaskResetListener implements ScheduleListener {
    final WordMapScreen owner;

    TaskResetListener(WordMapScreen screen) {
        this.owner = screen;
    }

    @Override
    public void schedule() {
        TaskNode task = owner.gameData.getTaskManager().getCurrentTask();
        // showTaskPanel assigns taskPanel only when a current task exists, and the task is read
        // before this check.
        if (owner.taskPanel != null) {
            owner.taskPanel.remove();
            owner.gameData.getTaskManager().completeTask(task.getTemplate().getTemplateId());
        }

    }
}
