/*
 * Shows the player's gold and diamond counts over two background images, read from the GameManager
 * singleton's player data. The constructor runs initImages, layoutImages and addImages in that
 * order, because positioning and adding need the actors to exist first. Clicks on the two
 * backgrounds reach the package-visible panelListener through GoldClickListener and
 * ExchangeClickListener. refreshValues re-reads both counts, and addStars, addGoldReward and
 * rewardGold add further actors on top.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.game.MainGame;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.game.GameManager;
import com.zendalia.entity.StageTemplate;

/**
 * 金币面板
 */
public class GoldPanel extends BaseDialog {

    private Image bgTopImage;
    private Image bgBottomImage;
    private Image hintImage;
    private Image plusImageA;
    private Image plusImageB;
    private TextLabel valueLabelA;
    private TextLabel valueLabelB;

    private float animTime = 0;
    /**
     * Last numbers written to the labels; refreshValues compares against them so it calls setText
     * only when a count changed.
     */
    private int valueA = 0, valueB = 0;
    /**
     * Horizontal gap in pixels between stars laid out by addStars.
     */
    private float spacing = 10;

    /**
     * Package-visible so both click listeners can read it; while it is null, background clicks are
     * ignored.
     */
    PanelListener panelListener;

    private ClickListener goldClickListener;
    private ClickListener exchangeClickListener;

    private MainGame game;
    private GameManager playerData;

    private void initImages() {
        bgTopImage = new Image(manager.get("fish/zsbg.png", Texture.class));
        bgBottomImage = new Image(manager.get("fish/jbbg.png", Texture.class));
        hintImage = new Image(manager.get("fish/xyzs.png", Texture.class));
        hintImage.setVisible(false);

        plusImageA = new Image(manager.get("fish/jia.png", Texture.class));
        plusImageB = new Image(manager.get("fish/jia.png", Texture.class));

        valueLabelA = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
        valueA = playerData.getPlayerData().getGold();
        valueLabelA.setText(valueA + "");

        valueLabelB = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
        valueB = playerData.getPlayerData().getDiamonds();
        valueLabelB.setText(valueB + "");

        goldClickListener = new GoldClickListener(this);
        exchangeClickListener = new ExchangeClickListener(this);

        // The bottom background, under the gold value at x 60, triggers onGold; the top
        // background, under the diamond value at x 260, triggers onExchange.
        bgBottomImage.addListener(goldClickListener);
        bgTopImage.addListener(exchangeClickListener);
    }

    public GoldPanel(MainGame game) {
        this.game = game;
        this.playerData = GameManager.getInstance();
        initImages();
        layoutImages();
        addImages();
    }

    private void layoutImages() {
        bgBottomImage.setPosition(0, 30);
        bgTopImage.setPosition(200, 30);
        valueLabelA.setPosition(60, 70);
        valueLabelB.setPosition(260, 70);
        hintImage.setPosition(10, 0);
        plusImageA.setPosition(350, 32);
        plusImageB.setPosition(142, 35);
    }

    private void addImages() {
        // Add order sets draw order, so the hint and plus icons added last draw over the
        // backgrounds and labels.
        addActor(bgTopImage);
        addActor(bgBottomImage);
        addActor(valueLabelA);
        addActor(valueLabelB);
        addActor(hintImage);
        addActor(plusImageB);
        addActor(plusImageA);
    }

    public void refreshValues() {
        int newA = playerData.getPlayerData().getGold();
        int newB = playerData.getPlayerData().getDiamonds();
        if (valueA != newA) {
            valueLabelA.setText(newA + "");
            valueA = newA;
        }
        if (valueB != newB) {
            valueLabelB.setText(newB + "");
            valueB = newB;
        }
    }

    /**
     * Star i is placed at x = 120 + i * (starWidth + spacing); with a 40-pixel star, stars land at
     * 120, 170, 220. Each call adds new star actors without removing earlier ones, and a count of
     * zero only reveals the hint.
     */
    public void addStars(int stars) {
        hintImage.setVisible(true);
        for (int i = 0; i < stars; i++) {
            Image star = new Image(manager.get("fish/xx.png", Texture.class));
            star.setPosition(120 + i * (star.getWidth() + spacing), 0);
            addActor(star);
        }
    }

    public void reset() {

    }

    /**
     * The floating "+gold" text always appears at (100, 0); the extra label through Cache.mainGame
     * needs gold strictly above twice costGold, so costGold 30 needs at least 61.
     */
    public void addGoldReward(int gold, int costGold) {
        addActor(new FloatingLabel(100, 0, "+" + gold, 50, null));
        if (gold > costGold * 2) {
            Cache.mainGame.addLabel(gold);
        }
    }

    /**
     * The threshold comes from the stage: a stage below 1 keeps 50, a stage with a template uses
     * twice its cost, and a stage without one uses (stage + 5) * 10, so stage 7 gives 120 and
     * needs gold of 121 or more.
     */
    public void rewardGold(int gold, int stage) {
        addActor(new FloatingLabel(100, 0, "+" + gold, 50, null));
        int minGold = 50;
        if (stage >= 1) {
            StageTemplate template = Cache.stageTemplates.get(stage);
            minGold = template != null ? template.getCostGold() * 2 : (stage + 5) * 10;
        }
        if (gold > minGold) {
            Cache.mainGame.addLabel(gold);
        }
    }
}
