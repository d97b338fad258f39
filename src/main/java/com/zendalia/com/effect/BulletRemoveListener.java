package com.zendalia.com.effect;

/**
 * Removes the bullet when its sequence ends without a hit.
 */
class BulletRemoveListener implements b.a.m {
    final GoldDropBullet owner;

    BulletRemoveListener(GoldDropBullet owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type, b.a.a_2 event) {
        owner.remove();
    }
}
