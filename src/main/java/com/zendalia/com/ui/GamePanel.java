/*
 * Builds a hub panel with four entry images that each open a different game screen, plus a gold
 * counter, a counter for item template 17, a help icon and a close button. Everything is built in
 * the constructor: textures come from the inherited manager, each entry image gets its own
 * listener, and the actors are added in a fixed back-to-front order. act then polls the player's
 * gold and the template 17 count every frame and rewrites a label only when its number changed.
 * guideHint and callback are package-visible because StageOneEnterListener and PanelCloseListener
 * read them.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;

public class GamePanel extends BaseGroup
{

    private Image background;
    private Image ticketIcon;
    private TextLabel ticketLabel;
    private Image questionIcon;
    private TextLabel costLabel;
    private Image goldIcon;
    private TextLabel goldLabel;
    private int gold;
    private Image closeButton;
    private Image fishStageEntry;
    private Image puzzleEntry;
    private Image memoryGameEntry;
    private Image wheelEntry;
    private int ticketCount;
    GuideHint guideHint;
    PanelCallback callback;

    public GamePanel()
    {
        // Player data is saved before any of the panel is built, each time a GamePanel is created.
        GameManager.getInstance().getPlayerData().save();
        background = new Image(manager.get("game/hsbj.png", Texture.class));
        ticketIcon = new Image(manager.get("item/17.png", Texture.class));
        ticketIcon.setPosition(50F, 470F);
        ticketLabel = new TextLabel("1234567890./-+Xx:", 40, Color.YELLOW);
        ticketLabel.setPosition(130F, 515F);
        questionIcon = new Image(manager.get("fish/zhuanpan/wen.png", Texture.class));
        questionIcon.setScale(0.8F);
        questionIcon.setPosition(1050F, 460F);
        costLabel = new TextLabel("----------     \u6D88\u8017 [\u5165\u573A\u5238] \u62161500\u91D1\u5E01     ----------", 25, new Color(Color.valueOf("35499a")));
        costLabel.setText("----------     \u6D88\u8017 [\u5165\u573A\u5238] \u62161500\u91D1\u5E01     ----------");
        // Takes the background's centre x and shifts 300 units left, so the label starts 300 units
        // before the middle of the background.
        costLabel.setPosition(background.getX(Align.center) - 300F, 100F);
        goldIcon = new Image(manager.get("specially/gold/push/jinbi.png", Texture.class));
        goldIcon.setPosition(250F, 480F);
        goldLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
        // gold caches the value on screen so act can spot a change; starting it at the current
        // gold means the first frame does not rewrite the label.
        gold = GameManager.getInstance().getPlayerData().getGold();
        goldLabel.setText((new StringBuilder(String.valueOf(gold))).toString());
        goldLabel.setPosition(320F, 510F);
        StatisticManager.tag = "\u6d77\u4e0a\u4ff1\u4e50\u90e8";
        closeButton = new Image(manager.get("user/btn_close_sel.png", Texture.class));
        fishStageEntry = new Image(manager.get("game/ddk.png", Texture.class));
        puzzleEntry = new Image(manager.get("game/qyc.png", Texture.class));
        memoryGameEntry = new Image(manager.get("game/jyk.png", Texture.class));
        wheelEntry = new Image(manager.get("game/xyl.png", Texture.class));
        // The four entries sit on one row at y 150, 280 units apart: x 40, 320, 600 and 880.
        fishStageEntry.setPosition(40F, 150F);
        puzzleEntry.setPosition(320F, 150F);
        memoryGameEntry.setPosition(600F, 150F);
        wheelEntry.setPosition(880F, 150F);
        closeButton.setPosition(1140F, 620F);
        // Cache.buttonListener is added first, so on a tap it runs before PanelCloseListener
        // removes the panel.
        closeButton.addListener(Cache.buttonListener);
        closeButton.addListener(new PanelCloseListener(this));
        fishStageEntry.addListener(new StageOneEnterListener(this));
        puzzleEntry.addListener(new StageTwoEnterListener(this));
        memoryGameEntry.addListener(new StageThreeEnterListener(this));
        wheelEntry.addListener(new StageFourEnterListener(this));
        // The inventory may hold no slot for template 17; that case counts as 0 and shows "X 0"
        // instead of failing.
        com.zendalia.com.g.item.ItemSlot slot = GameManager.getInstance().getItemInventory().findItemByTemplate(17);
        ticketCount = slot != null ? slot.getInfo().getCount() : 0;
        ticketLabel.setText((new StringBuilder("X ")).append(ticketCount).toString());
        questionIcon.addListener(new MarkOpenListener(this));
        // Actors added later draw on top: the background goes first, then the entries, with the
        // labels and icons over them and the guide hint last.
        addActor(background);
        addActor(fishStageEntry);
        addActor(puzzleEntry);
        addActor(memoryGameEntry);
        addActor(wheelEntry);
        addActor(closeButton);
        addActor(ticketIcon);
        addActor(ticketLabel);
        addActor(questionIcon);
        addActor(costLabel);
        addActor(goldIcon);
        addActor(goldLabel);
        // The bonus hint appears only when advanceGuideStep(1015) returns true; entering the
        // first slot removes it.
        if (GameManager.getInstance().advanceGuideStep(1015))
        {
            guideHint = new GuideHint(1);
            guideHint.setPosition(350F, 300F);
            addActor(guideHint);
        }
    }

    public void setCallback(PanelCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Runs every frame after the children's own act; text is only rebuilt on a change, e.g. gold
     * going from 2000 to 500 triggers one setText and the following frames none.
     */
    @Override
    public void act(float f)
    {
        super.act(f);
        int current = GameManager.getInstance().getPlayerData().getGold();
        if (current != gold)
        {
            gold = current;
            goldLabel.setText((new StringBuilder(String.valueOf(gold))).toString());
        }
        // Same null-slot rule as the constructor: no slot counts as 0, so using up the last item
        // turns the label into "X 0".
        com.zendalia.com.g.item.ItemSlot slot = GameManager.getInstance().getItemInventory().findItemByTemplate(17);
        int items = slot != null ? slot.getInfo().getCount() : 0;
        if (items != ticketCount)
        {
            ticketCount = items;
            ticketLabel.setText((new StringBuilder("X ")).append(ticketCount).toString());
        }
    }
}
