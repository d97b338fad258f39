/*
 * Click handler shared by the unlocked stage buttons of a WorldMap: it plays the click sound and
 * opens the start dialog for the clicked stage's rank.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class StageClickListener extends ClickListener {
	final WorldMap map;

	StageClickListener(WorldMap worldMap) {
		map = worldMap;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		// getListenerActor is the actor this listener is attached to, so it may only be attached
		// to WordMapItem actors or the cast fails.
		WordMapItem item = (WordMapItem) event.getListenerActor();
		map.showStartDialog(item.getRank());
	}
}
