/*
 * No-argument hook: it passes no result, so an implementer learns only that the close happened.
 */
package com.zendalia.com.ui;

/**
 * Called by FishBookCloseListener after the fish book dialog has been removed.
 */
public interface BagDismissCallback {
    void onDismiss();
}
