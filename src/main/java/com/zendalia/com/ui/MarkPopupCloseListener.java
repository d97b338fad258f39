/*
 * Removes its MarkPopup from its parent group on any click that reaches the popup.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MarkPopupCloseListener extends ClickListener
{

    final MarkPopup popup;

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        popup.remove();
    }

    MarkPopupCloseListener(MarkPopup popup)
    {
        this.popup = popup;
    }
}
