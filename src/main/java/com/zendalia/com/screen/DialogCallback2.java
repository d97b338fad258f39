package com.zendalia.com.screen;

import com.zendalia.com.ui.ResultDialog;

/**
 * Dismissing stops the shake. Completing re-checks the guide hints.
 */
class DialogCallback2 implements ResultDialog.Callback {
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
