/*
 * Forwards a click on ResultPanel's continue button to the panel's ResultCallback.onContinue; it
 * does not remove the panel, so the callback decides what follows, and without a callback the
 * click does nothing more.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PassContinueListener extends ClickListener
{

    final ResultPanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        if (panel.callback != null)
        {
            panel.callback.onContinue();
        }
    }

    PassContinueListener(ResultPanel panel)
    {
        this.panel = panel;
    }
}
