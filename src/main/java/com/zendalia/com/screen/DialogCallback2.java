package com.zendalia.com.screen;

import com.zendalia.com.ui.DialogCallback;

/**
 * Dismissing stops the shake. Completing re-checks the guide hints.
 */
class DialogCallback2 implements DialogCallback {
    final ShowDialogListener parent;

    DialogCallback2(ShowDialogListener listener) {
        this.parent = listener;
    }


    @Override
    public void onDismiss() {
        parent.owner.shaking = false;
    }

    @Override
    public void onComplete() {
        parent.owner.addConditionalButtons();
    }
}
