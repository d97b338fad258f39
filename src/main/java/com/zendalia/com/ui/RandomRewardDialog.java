/*
 * setCallback wraps the callback in a MultiplierListener that forwards the multiplier unchanged. A
 * null callback is only noticed when a multiplier is chosen.
 */
package com.zendalia.com.ui;

/**
 * The endless-mode entry opened from the map: the multiplier dialog (PassDialog). Confirming
 * removes the mask and reports the chosen multiplier to the callback.
 */
public class RandomRewardDialog extends PassDialog {

    public void setCallback(final RandomRewardListener callback) {
        setSelectListener(new MultiplierListener() {
            public void onSelected(int multiplier) {
                callback.onReward(multiplier);
            }
        });
    }
}
