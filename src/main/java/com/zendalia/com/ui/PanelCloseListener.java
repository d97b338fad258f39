/*
 * Closes a GamePanel on click: the panel is removed from its parent first, then the optional
 * callback's onClose runs; with no callback set the panel just disappears.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelCloseListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        panel.remove();
        if (panel.callback != null)
        {
            panel.callback.onClose();
        }
    }

    PanelCloseListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
