/*
 * Advances its tile to the next fish on each click; the board's solve check runs afterwards as the
 * event bubbles upward.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FishTileClickListener extends ClickListener {
	FishTileClickListener(FishTile fishTile) {
		this.fishTile = fishTile;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// 点击后，鱼切换到下一个图片
		fishTile.showNext();
	}

	private final FishTile fishTile;
}
