/*
 * Loads task records, creates a fresh record for each template that lacks one, and starts the task
 * chains: root templates first, then the follow-up of every claimed task. Each started task
 * becomes a TaskNode. A type 1 node replaces the single main task, and type 2 nodes are kept by
 * template id in the active map. load must run before startTask or claimTask, because both read
 * maps that load creates. Claiming goes through TaskNode.claimReward, which starts the next
 * template in the chain.
 */
package com.zendalia.com.task;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.cache.TaskRecordInfoStore;
import com.zendalia.com.task.condition.TemplateMatchEvent;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManager {
    /**
     * Maps task id to TaskRecordInfo and holds one record per cached template after load.
     */
    private Map records;

    /**
     * Maps template id to TaskNode, for started type 2 tasks only.
     */
    private Map activeTasks;

    private TaskNode mainTask;
    GameManager game;

    public TaskManager(GameManager game) {
        this.game = game;
    }

    public void claimTask(int taskId) {
        TaskNode node = (TaskNode) activeTasks.get(taskId);
        if (node != null) {
            node.claimReward(game);
            // The node is removed even when claimReward does nothing because its status is not 1.
            activeTasks.remove(taskId);
        }

    }

    public void startTask(TaskTemplate template) {
        if (template != null) {
            // Any exception, such as a missing record for this template, is printed and the task
            // is not started.
            try {
                TaskRecordInfo record = (TaskRecordInfo) records.get(template.getTemplateId());
                if (record.getStatu() != 2) {
                    TaskHandler handler = TaskHandler.create(game, template, record);
                    // init runs only for a record with status 0, so a resumed status 1 record
                    // keeps its saved progress.
                    if (record.getStatu() == 0) {
                        handler.init();
                    }

                    TaskNode node = new TaskNode(template, handler, record);
                    // Templates of any other type get a node that is not kept anywhere.
                    if (template.getType() == 1) { // 主线
                        mainTask = node;
                    } else if (template.getType() == 2) { // 支线
                        activeTasks.put(template.getTemplateId(), node);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public boolean load() {
        // An existing non-empty map is reused, so stored records overwrite entries that have the
        // same task id.
        if (records == null || records.size() == 0) {
            records = new HashMap();
        }

        List taskRecordInfos = TaskRecordInfoStore.getInstance().load();
        for (Object item : taskRecordInfos) {
            TaskRecordInfo record = (TaskRecordInfo) item;
            records.put(record.getTaskId(), record);
        }

        Collection templates = Cache.taskTemplates.values();
        if (templates != null && templates.size() != 0) {
            for (Object item : templates) {
                TaskTemplate template = (TaskTemplate) item;
                if (!records.containsKey(template.getTemplateId())) {
                    TaskRecordInfo record = new TaskRecordInfo(game.getPlayerData().getPlayerName(), template.getTemplateId());
                    records.put(template.getTemplateId(), record);
                }
            }

            activeTasks = new HashMap();
            for (Object item : templates) {
                TaskTemplate template = (TaskTemplate) item;
                // Root templates, those whose previous id is 0, start first; the records must
                // already be filled at this point, because startTask reads them.
                if (template.getPrevious() == 0) {
                    startTask(template);
                }
            }

            // completed tasks unlock their follow-up task
            for (Object item : records.values()) {
                TaskRecordInfo record = (TaskRecordInfo) item;
                if (record.getStatu() == 2) {
                    TaskTemplate template = (TaskTemplate) Cache.taskTemplates.get(record.getTaskId());
                    if (template != null && template.getNext() != 0) {
                        startTask((TaskTemplate) Cache.taskTemplates.get(template.getNext()));
                    }
                }
            }

            TaskRecordInfoStore.getInstance().persist(records.values());
            return true;
        }

        // With no templates cached, nothing is started and the active map is not rebuilt.
        return false;
    }

    public void save() {
        TaskRecordInfoStore.getInstance().persist(records.values());
    }

    public void scheduleClaim(int taskId) {
        // Dispatches a TemplateMatchEvent for taskId; the matching TemplateMatchTask then finishes.
        TemplateMatchEvent event = new TemplateMatchEvent(this, taskId);
        game.dispatchEvent(event);
    }

    public void completeTask(int taskId) {
        scheduleClaim(taskId);
    }

    public Map getActiveTasks() {
        return this.activeTasks;
    }

    /**
     * Returns the same map as getActiveTasks.
     */
    public Map getTaskMap() {
        return this.activeTasks;
    }

    public TaskNode getMainTask() {
        return mainTask;
    }

    /**
     * The main task while it is not yet claimed; null once the last one is claimed (status 2).
     */
    public TaskNode getCurrentTask() {
        if (mainTask != null && mainTask.getRecord().getStatu() == 2) {
            return null;
        }
        return mainTask;
    }
}
