/*
 * Full-screen item tip built entirely in its constructor. A 1280 by 720 overlay closes the tip
 * when clicked, and a tips frame is placed at the given x and at y plus 20. On the frame sit a
 * centred title carrying the grade, a description, up to two bonus lines and a confirm button that
 * calls the TipActionCallback with the item id. formatBonus turns bonus ids into text, and a zero
 * id adds no line. When the game manager's guide step allows it, a guide hint is added inside the
 * frame.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;

/**
 * 描述：TipDialog
 */
public class TipDialog extends BaseGroup {

    private Image overlay;
    private Image tipFrame;
    private TextLabel titleLabel;
    private Image confirmButton;
    private TextLabel descriptionLabel;
    /**
     * itemId, callback and guideHint are package-private so that TipConfirmListener can read and
     * clear them.
     */
    int itemId;
    TipActionCallback callback;

    GuideHint guideHint;

    /**
     *
     * @param itemId 道具ID
     * @param x 基准坐标
     * @param y 基准坐标
     * @param title 标题
     * @param desc 描述文字
     * @param gain1Id 增益效果1
     * @param gain1Param 增益效果参数
     * @param gain2Id 增益效果2
     * @param gain2Param 增益效果2参数
     * @param grade 标题中显示的等级
     * @param showOk 是否显示确认按钮
     */
    public TipDialog(int itemId, float x, float y, String title, String desc,
                     int gain1Id, int gain1Param, int gain2Id, int gain2Param, int grade, boolean showOk) {
        this.itemId = itemId;

        setWidth(1280f);
        setHeight(720f);
        // The overlay is added first so every later actor draws over it. Its close listener fires
        // only on clicks that hit the overlay itself.
        overlay = new Image(manager.get("game/mark.png", Texture.class));

        addActor(overlay);

        tipFrame = new Image(manager.get("tip/tips.png", Texture.class));
        tipFrame.setPosition(x, 20 + y);
        addActor(tipFrame);

        // For example, title "鱼竿" with grade 3 gives "鱼竿(lv.3)".
        String s = title + "(lv." + grade + ")";
        titleLabel = new TextLabel(s, 25, Color.BLUE);
        titleLabel.setText(s);
        // Subtracting the label's own centre x from the frame's centre x centres the label. For
        // example, a label at x 0 with width 120 and a frame centred at 300 puts the label at 240.
        titleLabel.setPosition(tipFrame.getX(Align.center) - titleLabel.getX(Align.center), tipFrame.getY(Align.center) + 90f);
        addActor(titleLabel);

        confirmButton = new Image(manager.get("tip/tipsb.png", Texture.class));
        // The same centring rule is used, placed 90 below the frame's vertical centre.
        confirmButton.setPosition(tipFrame.getX(Align.center) - confirmButton.getX(Align.center), tipFrame.getY(Align.center) - 90f);
        addActor(confirmButton);

        // The last argument is the frame width minus 30, matching the 30 left inset applied below.
        descriptionLabel = new TextLabel(desc, 20, Color.BLACK, (int) tipFrame.getWidth() - 30);
        descriptionLabel.setText(desc);
        descriptionLabel.setPosition(tipFrame.getX() + 30f, tipFrame.getY(Align.center) + 55f);
        addActor(descriptionLabel);

        if (gain1Id != 0) {
            s = formatBonus(gain1Id, gain1Param);
            TextLabel lb = new TextLabel(s, 20, Color.BLACK);
            lb.setText(s);
            lb.setPosition(tipFrame.getX() + 50f, tipFrame.getY(Align.center) - 10f);
            addActor(lb);
        }
        if (gain2Id != 0) {
            s = formatBonus(gain2Id, gain2Param);
            TextLabel lb = new TextLabel(s, 20, Color.BLACK);
            lb.setText(s);
            lb.setPosition(tipFrame.getX() + 170f, tipFrame.getY(Align.center) - 10f);
            addActor(lb);
        }
        overlay.addListener(new TipCloseListener(this));
        confirmButton.addListener(new TipConfirmListener(this));
        // A hidden button keeps its confirm listener. Only its visibility changes.
        if (!showOk) {
            confirmButton.setVisible(false);
        }

        // The guide hint is added only when advanceGuideStep(1008) returns true.
        if (GameManager.getInstance().advanceGuideStep(1008)) {
            guideHint = new GuideHint(1);
            guideHint.setPosition(tipFrame.getX() + 240f, tipFrame.getY() + 15f);
            addActor(guideHint);
        }
    }

    /**
     * Maps a bonus id to its display text. For example, 1002 with a param of 15 gives "力量+15%",
     * and 1001 with 15 gives "力量+15". Any id outside 1001 to 1007 gives an empty string, and the
     * caller still adds that blank label.
     */
    private String formatBonus(int id, int param) {
        String text;
        switch (id) {
            case 1001: //力量+
                text = "力量+" + param;
                break;
            case 1002: //力量+%
                text = "力量+" + param + "%";
                break;
            case 1003: //准确+
                text = "准确+" + param;
                break;
            case 1004: //准确+%
                text = "准确+" + param + "%";
                break;
            case 1005: //成功率
                text = "成功率+" + param + "%";
                break;
            case 1006: //金币+%
                text = "获得金币+" + param + "%";
                break;
            case 1007: //暴击+
                text = "暴击+" + param;
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * Until this is called, callback is null and the confirm button only closes the dialog.
     */
    public void setCallback(TipActionCallback callback) {
        this.callback = callback;
    }
}
