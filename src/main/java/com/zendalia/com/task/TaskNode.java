/*
 * Pairs a task template, its progress handler and its saved record, and claims the reward once the
 * record reaches status 1. Claiming moves the record to status 2, grants the template's rewards,
 * starts the next template through the TaskManager and saves all records. Nodes sort by status
 * first and then by progress ratio.
 */
package com.zendalia.com.task;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public class TaskNode implements Comparable {
    private TaskTemplate template;

    private TaskHandler handler;

    private TaskRecordInfo record;

    public TaskNode(TaskTemplate template, TaskHandler handler, TaskRecordInfo record) {
        this.template = template;
        this.handler = handler;
        this.record = record;
    }

    /**
     * Sort order: status 1 (ready to claim) sorts first and status 2 sorts last. Within the same
     * status the task with the higher progress ratio comes first.
     */
    public int compareProgress(TaskNode other) {
        int delta = 1;
        int statu = this.getRecord().getStatu();
        int otherStatu = other.getRecord().getStatu();
        // When the statuses differ, a status 1 node, or any node compared against a status 2 node,
        // goes first; for example, status 0 against status 2 gives -1.
        if (statu != otherStatu && (statu == 1 || otherStatu == 2)) {
            delta = -1;
        } else if (statu != otherStatu && (statu == 2 || otherStatu == 1)) {
            delta = 1;
        } else if (other.getRecord().getParam1() * 10000 / other.getTemplate().getParam1() == this.getRecord().getParam1() * 10000 / this.getTemplate().getParam1()) {
            // When the progress ratio is equal, the larger template target sorts first.
            delta = other.getTemplate().getParam1() - this.getTemplate().getParam1();
        } else {
            // This node at 3750 against the other at 2500 gives -1250, which places the higher
            // ratio first.
            delta = other.getRecord().getParam1() * 10000 / other.getTemplate().getParam1() - this.getRecord().getParam1() * 10000 / this.getTemplate().getParam1();
        }
        return delta;
    }

    public TaskTemplate getTemplate() {
        return this.template;
    }

    public void claimReward(GameManager game) {
        if (this.record.getStatu() == 1) {
            // Status is set to 2 before the rewards are granted, so a second call finds status 2
            // and grants nothing.
            this.record.setStatu(2);
            if (this.template.getRewardItem1() != 0 && this.template.getRewardCount1() != 0) {
                game.getItemInventory().giveReward("任务奖励", this.template.getRewardItem1(), this.template.getRewardCount1());
            }

            if (this.template.getRewardItem2() != 0 && this.template.getRewardCount2() != 0) {
                game.getItemInventory().giveReward("任务奖励", this.template.getRewardItem2(), this.template.getRewardCount2());
            }

            // The follow-up task starts only when the cache holds a template for the next id.
            TaskTemplate nextTemplate = (TaskTemplate) Cache.taskTemplates.get(template.getNext());
            if (nextTemplate != null) {
                game.getTaskManager().startTask(nextTemplate);
            }

            game.getTaskManager().save();
        }

    }

    public TaskRecordInfo getRecord() {
        return this.record;
    }

    @Override
    public int compareTo(Object another) {
        return compareProgress((TaskNode) another);
    }
}
