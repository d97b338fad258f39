package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.task.TaskNode;

/**
 * Claims the reward of one achievement row's task template, then rebuilds the list.
 */
class FeedFishClickListener extends ClickListener {
	private final TaskNode fishInfo;
	private final AchievementPanel feedAction;
	final AchievementItem panel;

	FeedFishClickListener(AchievementItem panel, AchievementPanel feedAction, TaskNode fishInfo) {
		this.panel = panel;
		this.feedAction = feedAction;
		this.fishInfo = fishInfo;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		this.feedAction.game.getTaskManager().claimTask(
				this.fishInfo.getTemplate().getTemplateId());
		this.feedAction.refreshList();
	}
}
