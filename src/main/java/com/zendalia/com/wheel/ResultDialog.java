/*
 * Shows the outcome of a round over a mask image. A glow and the chosen fish picture are centred
 * above the middle, with a text line giving the amount won or lost and exit and continue buttons
 * below. Clicks on the buttons go through ExitListener and ContinueListener to the given
 * ResultCallback.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

public class ResultDialog extends BaseGroup {

    private Image mask;
    private Image fishImage;
    private Image glow;
    private TextLabel resultLabel;
    private Image continueButton;
    private Image exitButton;
    private String prefix = "Win: ";
    private int amount;

    public ResultDialog(int index, int amount, ResultCallback callback) {
        mask = new Image(manager.get("mask.png", Texture.class));
        glow = new Image(manager.get("game/wheel/guang.png", Texture.class));
        // An actor at x 0 reports half its width as its centre, so subtracting the two centres
        // centres the glow on the mask before raising it 100 units. For example, a mask 1280 wide
        // and a glow 400 wide give x 440.
        glow.setPosition(mask.getX(Align.center) - glow.getX(Align.center), mask.getY(Align.center) - glow.getY(Align.center) + 100);

        String fileName = fishImageName(index);
        fishImage = new Image(manager.get("game/wheel/fish/" + fileName, Texture.class));
        fishImage.setPosition(mask.getX(Align.center) - fishImage.getX(Align.center), mask.getY(Align.center) - fishImage.getY(Align.center) + 100);

        exitButton = new Image(manager.get("game/wheel/tuichu.png", Texture.class));
        exitButton.setPosition(400, 50);

        continueButton = new Image(manager.get("game/wheel/jx.png", Texture.class));
        continueButton.setPosition(800, 50);

        // Negative amounts are losses: -300 switches the prefix to "Lost: " and stores 300, so the
        // label shows a magnitude.
        if (amount < 0) {
            prefix = "Lost: ";
            this.amount = amount * -1;
        } else {
            this.amount = amount;
        }
        String text = prefix + " " + this.amount;
        resultLabel = new TextLabel(text, 60, Color.YELLOW);
        resultLabel.setText(text);
        resultLabel.setPosition(560, 200);


        // Both listeners share the one callback, so a single ResultCallback handles both choices.
        exitButton.addListener(new ExitListener(this, callback));
        continueButton.addListener(new ContinueListener(this, callback));

        // Children are drawn in the order they are added, so the mask goes first and the buttons
        // end up on top.
        addActor(mask);
        addActor(glow);
        addActor(fishImage);
        addActor(resultLabel);
        addActor(exitButton);
        addActor(continueButton);

    }

    /**
     * Uses the same mapping as BetArea.fishFileName for indexes 1 to 8, but returns null for any
     * other index.
     */
    private String fishImageName(int index) {
        String fileName = null;
        switch (index) {
            case 1:
                fileName = "dm.png";
                break;
            case 2:
                fileName = "fp.png";
                break;
            case 3:
                fileName = "huyu.png";
                break;
            case 4:
                fileName = "jcy.png";
                break;
            case 5:
                fileName = "long.png";
                break;
            case 6:
                fileName = "maoyu.png";
                break;
            case 7:
                fileName = "sxy.png";
                break;
            case 8:
                fileName = "yangyu.png";
                break;
        }
        return fileName;
    }

}
