/*
 * Removes the world map's guide hint when the listened actor is clicked, then sets the field to
 * null so later clicks on the same stage do nothing.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HintDismissListener extends ClickListener {
	final WorldMap map;

	HintDismissListener(WorldMap worldMap) {
		map = worldMap;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (map.hintActor != null) {
			map.hintActor.remove();
			map.hintActor = null;
		}
	}
}
