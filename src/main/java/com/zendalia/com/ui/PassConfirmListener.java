/*
 * On confirm, calls Cache.removeMack and turns the dialog's bubble selection into a multiplier for
 * the select listener. The dialog itself is not removed here.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;

class PassConfirmListener extends ClickListener {
    final PassDialog dialog;

    PassConfirmListener(PassDialog dialog) {
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        Cache.removeMack();
        // Without a listener, only removeMack runs.
        if(this.dialog.selectListener != null) {
            // Selections 1, 2 and 3 map to multipliers 1, 3 and 20
            int multiplier = 1;
            if(this.dialog.selectedBubble != 1) {
                if(this.dialog.selectedBubble == 2) {
                    multiplier = 3;
                } else {
                    // Any selection other than 1 or 2 ends up here, including 3.
                    multiplier = 20;
                }
            }

            this.dialog.selectListener.onSelected(multiplier);
        }
    }
}
