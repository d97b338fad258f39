package com.zendalia.com.effect;

/**
 * Ends the move by detaching the owning group and its target. The event arguments are ignored.
 */
class RemoveListener implements b.a.m {
    final TweenGroup owner;

    RemoveListener(TweenGroup owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type, b.a.a_2 event) {
        owner.remove();
    }
}
