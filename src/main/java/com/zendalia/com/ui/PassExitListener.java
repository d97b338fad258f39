/*
 * Forwards a click on ResultPanel's exit button to ResultCallback.onExit; the panel stays in
 * place, and with no callback set the click does nothing more.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PassExitListener extends ClickListener
{

    final ResultPanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        if (panel.callback != null)
        {
            panel.callback.onExit();
        }
    }

    PassExitListener(ResultPanel panel)
    {
        this.panel = panel;
    }
}
