package com.zendalia.com.effect;

/**
 * Runs the ready callback, if one is set, and then removes the whole coin group.
 */
class CoinEndListener implements b.a.m {
    final GoldCoinStream owner;

    CoinEndListener(GoldCoinStream owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type, b.a.a_2 event) {
        if (owner.callback != null) {
            owner.callback.onReady();
        }
        owner.remove();
    }
}
