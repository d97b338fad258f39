/*
 * Click handler for one achievement row. It plays the click sound, asks the game's task manager to
 * claim the reward for the row's task template id, then has the panel rebuild its list.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.task.TaskNode;

/**
 * Claims the reward of one achievement row's task template, then rebuilds the list.
 */
class ClaimTaskListener extends ClickListener {
	private final TaskNode task;
	private final AchievementPanel achievementPanel;
	final AchievementItem item;

	ClaimTaskListener(AchievementItem item, AchievementPanel achievementPanel, TaskNode task) {
		this.item = item;
		this.achievementPanel = achievementPanel;
		this.task = task;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		this.achievementPanel.game.getTaskManager().claimTask(
				this.task.getTemplate().getTemplateId());
		// The rebuild comes after the claim, so the rows are drawn from the updated task state.
		this.achievementPanel.refreshList();
	}
}
