/*
 * Result dialog callback for the screen reached through ShowDialogListener's owner field.
 * Dismissing clears its shaking flag, and completing rebuilds its conditional buttons.
 */
package com.zendalia.com.screen;

import com.zendalia.com.ui.ResultDialog;

/**
 * Dismissing stops the shake. Completing re-checks the guide hints.
 */
class ResultDialogCallback implements ResultDialog.Callback {
    final ShowDialogListener parent;

    ResultDialogCallback(ShowDialogListener listener) {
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
