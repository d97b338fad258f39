/*
 * Close callback for the achievement panel that reaches the map screen through the opening
 * listener's owner field and rebuilds its conditional buttons.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.Callback;

class AchievementCloseCallback implements Callback {
	final AchievementOpenListener parent;
	AchievementCloseCallback(AchievementOpenListener listener) {
		this.parent = listener;
	}
	@Override
	public void onAction() {
		parent.owner.addConditionalButtons();
	}
}
