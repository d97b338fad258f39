package com.zendalia.com.ui;

/**
 * Starts another animation pass on the hint each time it is called.
 */
class HintAnimationListener implements b.a.m {

    final GuideHint owner;

    HintAnimationListener(GuideHint owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type, b.a.a_2 source) {
        // The int received here is passed on as the type, which selects the offset direction in
        // getOffset.
        owner.animate(type);
    }

}
