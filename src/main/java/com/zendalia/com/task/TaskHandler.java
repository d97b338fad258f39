/*
 * Base class for task progress checks, plus a factory that maps a template's condition type code
 * to one concrete handler subclass. Subclasses supply init, which seeds a fresh record, and
 * isFinished. execute then drives the record status: 0 is not finished, 1 is finished and waiting
 * to be claimed, and 2 is claimed. A finished main task is claimed at once through its TaskNode,
 * while an unfinished task only causes all task records to be saved through the TaskManager.
 */
package com.zendalia.com.task;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameListener;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.condition.AccumulateTask;
import com.zendalia.com.task.condition.AddTask;
import com.zendalia.com.task.condition.CappedSumTask;
import com.zendalia.com.task.condition.ConsecutiveSuccessTask;
import com.zendalia.com.task.condition.CountMatchTask;
import com.zendalia.com.task.condition.FishCardCountTask;
import com.zendalia.com.task.condition.ItemCheckTask;
import com.zendalia.com.task.condition.ListSizeTask;
import com.zendalia.com.task.condition.ResultCopyTask;
import com.zendalia.com.task.condition.ScoreThresholdTask;
import com.zendalia.com.task.condition.StreakTask;
import com.zendalia.com.task.condition.SumTask;
import com.zendalia.com.task.condition.TemplateMatchTask;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

public abstract class TaskHandler {
    public TaskTemplate template;
    public TaskRecordInfo record;
    protected GameListener listener;
    public GameManager game;

    public TaskHandler(GameManager game, TaskTemplate template, TaskRecordInfo record) {
        this.game = game;
        this.template = template;
        this.record = record;
    }

    /**
     * Returns null when the condition type matches none of the listed codes, so templates with
     * such a code get no handler.
     */
    public static TaskHandler create(GameManager game, TaskTemplate template, TaskRecordInfo record) {
        TaskHandler handler = null;
        switch (template.getConditionType()) {
            case 1001:
                handler = new TemplateMatchTask(game, template, record);

                break;
            case 1002:
                handler = new CountMatchTask(game, template, record);

                break;
            case 1003:
                handler = new FishCardCountTask(game, template, record);

                break;
            case 1004:
                handler = new ListSizeTask(game, template, record);

                break;
            case 1005:
                handler = new ResultCopyTask(game, template, record);

                break;
            case 1006:
                handler = new ItemCheckTask(game, template, record);

                break;
            case 1007:
                handler = new AddTask(game, template, record);
                break;
            case 1008:
                handler = new ScoreThresholdTask(game, template, record);
                break;
            case 1102:
                handler = new ConsecutiveSuccessTask(game, template, record);
                break;
            case 1103:
                handler = new AccumulateTask(game, template, record);
                break;
            case 1101:
                handler = new StreakTask(game, template, record);
                break;
            case 1105:
                handler = new CappedSumTask(game, template, record);
                break;
            case 1106:
                handler = new SumTask(game, template, record);
                break;
        }
        return handler;
    }

    public void execute() {
        if (this.isFinished()) {
            // The achievement popup appears only for type 2 templates on the first finish, while
            // the record still has status 0; later calls see status 1 or 2 and skip it.
            if (this.record.getStatu() == 0 && this.template.getType() == 2) {
                Cache.mainGame.showAchievement(this.template.getTemplateId());
            }

            // A claimed record (status 2) is left as it is, so a finished handler never reopens it
            // for another reward.
            if (this.record.getStatu() != 2) {
                this.record.setStatu(1);
                TaskNode node = game.getTaskManager().getMainTask();
                // Status was just set to 1, which claimReward requires before it grants rewards
                // and starts the next template.
                if (node != null && node.getTemplate().getTemplateId() == this.template.getTemplateId()) {
                    node.claimReward(game);
                }
            }
        } else {
            // Progress is saved on this branch; on the finished branch a save happens only when
            // claimReward runs.
            game.getTaskManager().save();
        }

    }

    public abstract void init();

    public abstract boolean isFinished();
}
