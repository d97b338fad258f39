/*
 * Builds a dismissable overlay: a mask image with a detail picture placed at (820, 300), and a
 * click on either one closes the dialog through a shared DetailCloseListener.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DetailDialog extends BaseDialog {

    private Image maskImage;
    private Image detailImage;

    public DetailDialog() {
        maskImage = new Image(manager.get("game/mark.png", Texture.class));
        detailImage = new Image(manager.get("fish/zhuanpan/detail.png", Texture.class));
        detailImage.setPosition(820, 300);

        // The mask is added first so the detail image draws on top of it.
        addActor(maskImage);
        addActor(detailImage);

        DetailCloseListener closeListener = new DetailCloseListener(this);
        detailImage.addListener(closeListener);
        maskImage.addListener(closeListener);
    }
}
