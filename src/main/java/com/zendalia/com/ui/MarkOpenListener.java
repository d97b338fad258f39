/*
 * Opens a new MarkPopup on the GamePanel each time the help icon is clicked; repeated clicks add
 * one popup per click.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MarkOpenListener extends ClickListener
{

    final GamePanel panel;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        MarkPopup popup = new MarkPopup();
        panel.addActor(popup);
    }

    MarkOpenListener(GamePanel panel)
    {
        this.panel = panel;
    }
}
