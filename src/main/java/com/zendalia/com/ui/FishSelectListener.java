/*
 * Grid-cell handler: the clicked FishItem, which is the actor the shared listener is attached to,
 * becomes the panel's selection, and refreshDetail redraws the detail area.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class FishSelectListener extends ClickListener {
	final FishbowlPanel panel;

	FishSelectListener(FishbowlPanel fishbowlPanel) {
		panel = fishbowlPanel;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		this.panel.selectedItem = ((FishItem) event.getListenerActor());
		this.panel.refreshDetail();
	}
}
