/*
 * Builds a modal tip in setup: a 1280×720 group with a mask image, a tip image placed at the given
 * point, and a blue title and a black content label laid over that image. Tapping the mask removes
 * the whole dialog through InfoTipCloseListener.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * 通用消息提示框2
 */
public class InfoTipDialog extends BaseDialog {

    /**
     * Full-screen modal tip made of a mask, tip image, title and content. Tapping the mask closes
     * it.
     */
    private Image tipImage;
    private TextLabel contentLabel;
    private TextLabel titleLabel;
    private Image maskImage;

    /**
     * This constructor always wraps the content to the tip image width.
     */
    public InfoTipDialog(float x, float y, String title, String content) {
        // setup reads manager, which the base constructor has already set before this body runs.
        setup(x, y, title, content, true);
    }

    public void setup(float x, float y, String label, String content, boolean wrapText) {
        // 覆盖整个屏幕
        setWidth(1280);
        setHeight(720);

        maskImage = new Image(manager.get("game/mark.png", Texture.class));
        // Added first, so it is drawn beneath the tip image and the labels.
        addActor(maskImage);

        tipImage = new Image(manager.get("tip/tips.png", Texture.class));
        // The tip image sits 20 px above the requested y.
        tipImage.setPosition(x, 20 + y);
        addActor(tipImage);

        titleLabel = new TextLabel(label, 25, Color.BLUE);
        titleLabel.setText(label);
        // Centres the title over the tip image. This relies on the new label still sitting at x =
        // 0, so getCenterX is half its width.
        titleLabel.setPosition(tipImage.getX(Align.center) - titleLabel.getX(Align.center), tipImage.getY(Align.center) + 90);
        addActor(titleLabel);

        if (wrapText) {
            // The wrap width leaves 30 px, matching the 30 px left inset applied below.
            contentLabel = new TextLabel(content, 20, Color.BLACK, (int) tipImage.getWidth() - 30);
        } else {
            contentLabel = new TextLabel(content, 20, Color.BLACK);
        }
        contentLabel.setText(content);
        // Content starts 30 px in from the tip image's left edge and 50 px above its vertical
        // centre, 40 px below the title's offset of 90.
        contentLabel.setPosition(tipImage.getX() + 30, tipImage.getY(Align.center) + 50);
        addActor(contentLabel);
        // Only the mask closes the dialog; taps on the tip image itself do not.
        maskImage.addListener(new InfoTipCloseListener(this));
    }
}
