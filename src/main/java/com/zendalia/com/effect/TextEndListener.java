package com.zendalia.com.effect;

/**
 * Removes only the amount label once its sequence ends.
 */
class TextEndListener implements b.a.m {
    final GoldCoinStream owner;

    TextEndListener(GoldCoinStream owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type, b.a.a_2 event) {
        owner.countText.remove();
    }
}
