/*
 * Tween callback that removes its GoldDropBullet when the bullet's rise timeline completes without
 * having hit anything.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class BulletRemoveListener implements TweenCallback {
    final GoldDropBullet owner;

    BulletRemoveListener(GoldDropBullet owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> event) {
        owner.remove();
    }
}
