/*
 * Shows an image with a second image centred on it and a close image; the click listener sits on
 * the whole popup, so a click anywhere on it, not just on the close image, dismisses it.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MarkPopup extends BaseGroup
{

    private Image markImage = new Image(manager.get("game/mark.png", Texture.class));
    private Image closeButton = new Image(manager.get("user/btn_close_sel.png", Texture.class));
    private Image signImage;

    public MarkPopup()
    {
        closeButton.setPosition(950F, 550F);
        signImage = new Image(manager.get("game/sm.png", Texture.class));
        // getX(Align.center) is x plus half the width; the sign is still at 0, so the difference
        // centres it, e.g. widths 800 and 200 put it at x 300.
        signImage.setPosition(markImage.getX(Align.center) - signImage.getX(Align.center), markImage.getY(Align.center) - signImage.getY(Align.center));
        addActor(markImage);
        addActor(signImage);
        addActor(closeButton);
        addListener(new MarkPopupCloseListener(this));
    }
}
