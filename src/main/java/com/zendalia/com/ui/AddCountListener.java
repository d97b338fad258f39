/*
 * Plus-button handler for the fishbowl panel: raises the selected count by one, capped at the
 * item's count, and updates the count and total labels.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;

class AddCountListener extends ClickListener {
	final FishbowlPanel panel;

	AddCountListener(FishbowlPanel fishbowlPanel) {
		panel = fishbowlPanel;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		// refreshDetail resets selectedCount to the full count, so this has an effect only after
		// the count has been lowered below it.
		if ((this.panel.selectedItem != null)
				&& (this.panel.selectedCount < this.panel.selectedItem
						.getCount())) {
			this.panel.selectedCount += 1;
			this.panel.countLabel.setText(String
					.valueOf(this.panel.selectedCount));
			this.panel.totalLabel.setText(String.valueOf(this.panel.unitValue
					* this.panel.selectedCount));
		}
	}
}
