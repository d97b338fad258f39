/*
 * setCallback wraps the given Callback in an anonymous DailyRewardListener that forwards each
 * event and keeps no state of its own. A null callback fails only when an event arrives.
 */
package com.zendalia.com.ui;

/**
 * The dialog behind the map's shake button: the seven-day reward dialog. Closing it dismisses,
 * each day claim completes.
 */
public class ResultDialog extends DailyRewardDialog {

    public interface Callback {
        void onDismiss();

        void onComplete();
    }

    public void setCallback(final Callback callback) {
        setListener(new DailyRewardListener() {
            public void onClose() {
                callback.onDismiss();
            }

            public void onClaim() {
                callback.onComplete();
            }
        });
    }
}
