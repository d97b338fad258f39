/*
 * Maps a click on one of the pass dialog's three bubbles to its selection index and redraws the
 * bubble highlights. Prop ids 100, 101 and 102 become selections 1, 2 and 3; any other id changes
 * nothing.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MultiplierClickListener extends ClickListener {
    final PassDialog dialog;

    MultiplierClickListener(PassDialog dialog) {
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        // The cast requires this listener to sit only on BubbleItem actors, as PassDialog.init
        // arranges.
        BubbleItem bubble = (BubbleItem)event.getListenerActor();
        switch(bubble.getPropId()) {
            case 100:
                this.dialog.selectedBubble = 1;
                this.dialog.refreshMultiplierButtons();
                break;
            case 101:
                this.dialog.selectedBubble = 2;
                this.dialog.refreshMultiplierButtons();
                break;
            case 102:
                this.dialog.selectedBubble = 3;
                this.dialog.refreshMultiplierButtons();
        }

    }
}
