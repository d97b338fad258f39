/*
 * Builds the confirmation dialog for the money product through BaseDialog's init, setPositions,
 * addActors and addListeners hooks. init loads the images, sizes the dialog to detailBg and picks
 * the label style and confirm image by colorMode. setPositions centres most parts horizontally on
 * detailBg. The close image reports a closed-without-charge event, and the confirm image starts
 * the charge.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.stage.StageConditionText;

import java.util.HashMap;
import java.util.Map;

/**
 * 计费确认页面
 */

public class ChargeConfirmDialog extends BaseDialog {
    private Image backgroundImage;
    private Image closeImage;
    private TextLabel descLabel;
    private Image titleImage;
    private Image detailBg;
    private Image confirmButton;
    /**
     * Filled with stage, level and source in init; the close listener and the charge callback add
     * result fields before reporting.
     */
    Map reportParams;

    @Override
    protected void addActors() {
        // Children draw in the order they are added, so detailBg goes first as the bottom layer
        // and closeImage last, on top.
        addActor(detailBg);
        addActor(backgroundImage);
        addActor(descLabel);
        addActor(titleImage);
        addActor(confirmButton);
        addActor(closeImage);
    }

    @Override
    protected void addListeners() {
        closeImage.addListener(new ChargeDialogCloseClickListener(this));
        confirmButton.addListener(new ChargeConfirmClickListener(this));
    }

    @Override
    protected void init() {
        detailBg = new Image((Texture) manager.get("luck/detailBg.png", Texture.class));
        // The dialog takes detailBg's size.
        setWidth(detailBg.getWidth());
        setHeight(detailBg.getHeight());
        backgroundImage = new Image((Texture) manager.get("shop/dialog/cz1.png", Texture.class));
        closeImage = new Image((Texture) manager.get("fish/pass1/out.png", Texture.class));

        // The price is divided by 100 before it is shown.
        String descString = "本次资费"
                + (ChargeManager.getInstance().getProduct("money").getPrice() / 100)
                + "元,信息费由移动运营商代收(不含通信费)";
        // colorMode 0 gives a size 15 label in 58f5ff with the queren button; any other mode gives
        // a size 20 label in 042481 with the goumai button.
        if(StageConditionText.colorMode == 0) {
            descLabel = new TextLabel(descString, 15,
                    new Color(Color.valueOf("58f5ff")));
            confirmButton = new Image((Texture) manager.get("luck/queren.png", Texture.class));
        } else {
            descLabel = new TextLabel(descString, 20,
                    new Color(Color.valueOf("042481")));
            confirmButton = new Image((Texture) manager.get("luck/goumai.png", Texture.class));
        }
        descLabel.setText(descString);

        titleImage = new Image((Texture) manager.get("shop/dialog/title.png", Texture.class));
        //用于统计
        reportParams = new HashMap();
        reportParams.put("stage", GameManager.getInstance().getPlayerData().getStage() + "");
        reportParams.put("level", GameManager.getInstance().getPlayerData().getLevel() + "");
        reportParams.put("来源", StatisticManager.tag);
    }

    @Override
    protected void setPositions() {
        // Centring works because the actors still sit at x 0, so getX(Align.center) is half the
        // width. A 600-wide detailBg and a 200-wide image give x 300 - 100 = 200.
        backgroundImage.setPosition(detailBg.getX(Align.center) - backgroundImage.getX(Align.center), 105);
        closeImage.setPosition(550, 320);
        descLabel.setPosition(detailBg.getX(Align.center) - descLabel.getX(Align.center), 22);
        confirmButton.setPosition(detailBg.getX(Align.center) - confirmButton.getX(Align.center), 20);
        titleImage.setPosition(detailBg.getX(Align.center) - titleImage.getX(Align.center), detailBg.getHeight() - 50);
    }
}
