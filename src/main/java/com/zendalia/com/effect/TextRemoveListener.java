/*
 * Tween callback that removes only a FishGetDialog's caption when its rise finishes, while the
 * fish picture keeps moving.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class TextRemoveListener implements TweenCallback {
    final FishGetDialog owner;

    TextRemoveListener(FishGetDialog owner) {
        this.owner = owner;
    }

	@Override
	public void onEvent(int type, BaseTween<?> event) {
		owner.nameText.remove();
		
	}
}
