/*
 * Builds a stage result window: background, decoration, title, an exit button, an optional
 * continue button and three hidden marker images. init creates everything and must run before
 * addActors, addListeners and setPositions, which all use those images. showStats is a separate
 * call that reads the current stage from GameManager, reveals one marker per star, and adds four
 * stat labels plus a row of collected items. Button clicks go to the ResultCallback set through
 * setCallback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResultPanel extends BaseGroup
{

    /**
     * Package-visible so PassContinueListener and PassExitListener can reach it; while it is null,
     * a button click runs only Cache.buttonListener.
     */
    ResultCallback callback;
    private Image backgroundImage;
    private Image exitButton;
    private Image markerIcon1;
    private Image markerIcon2;
    private Image markerIcon3;
    private Image continueButton;
    private Image titleImage;
    private Image decorImage;
    private AssetManager assets;
    private GameManager game;
    /**
     * Holds markerIcon1 to markerIcon3 in that order, so index ii - 1 is the ii-th star.
     */
    private List markers;
    private TextLabel goldLabel;
    private TextLabel costLabel;
    private TextLabel fishLabel;
    private TextLabel catchLabel;

    public void showStats()
    {
        // Stars are expected from 0 to 3, one per marker: 2 shows markerIcon1 and markerIcon2 and
        // leaves the third hidden.
        int number = game.getCurrentStage().getStars();
        for (int ii = 1; ii <= number; ii++)
        {
            ((Image) markers.get(ii - 1)).setVisible(true);
        }
        // Stats 1 to 4 fill a two-by-two grid: 1 and 2 on the row at y 300, 3 and 4 at y 260, with
        // the left column at x 210 and the right at x 450.
        String str = "获得金币：" + game.getCurrentStage().getStat(1);
        goldLabel = new TextLabel(str, 30, Color.BLACK);
        goldLabel.setText(str);
        str = "花费金币：" + game.getCurrentStage().getStat(2);
        costLabel = new TextLabel(str, 30, Color.BLACK);
        costLabel.setText(str);
        str = "获得鱼苗：" + game.getCurrentStage().getStat(3);
        fishLabel = new TextLabel(str, 30, Color.BLACK);
        fishLabel.setText(str);
        str = "捕鱼总数：" + game.getCurrentStage().getStat(4);
        catchLabel = new TextLabel(str, 30, Color.BLACK);
        catchLabel.setText(str);
        goldLabel.setPosition(210, 300);
        costLabel.setPosition(450, 300);
        fishLabel.setPosition(210, 260);
        catchLabel.setPosition(450, 260);
        addActor(goldLabel);
        addActor(costLabel);
        addActor(fishLabel);
        addActor(catchLabel);
        // An empty map adds neither the heading nor any icons.
        Map itemMap = game.getCurrentStage().getCollectedItems();
        if (itemMap.size() > 0)
        {
            TextLabel l = new TextLabel("获得物品:", 30, Color.BLACK);
            l.setText("获得物品:");
            l.setPosition(210, 200);
            addActor(l);
            int i = 0;
            for (Iterator it = itemMap.entrySet().iterator(); it.hasNext(); i++)
            {
                Map.Entry entry = (Map.Entry) it.next();
                Image item = new Image(manager.get((new StringBuilder("item/")).append(entry.getKey()).append(".png").toString(), Texture.class));
                // Each entry's key names its icon file, and entries step 100 units right: icon at
                // 350 + 100i with its "x<count>" label 70 further on, so the third entry (i = 2)
                // puts the icon at 550 and the label at 620.
                item.setPosition(350 + i * 100, 140F);
                TextLabel txt = new TextLabel("1234567890./-+Xx:", 30, Color.RED);
                txt.setText("x" + entry.getValue());
                txt.setPosition(420 + i * 100, 160F);
                addActor(item);
                addActor(txt);
            }

        }
    }

    public void setCallback(ResultCallback callback)
    {
        this.callback = callback;
    }

    @Override
    protected void addActors()
    {
        addActor(backgroundImage);
        addActor(decorImage);
        addActor(exitButton);
        addActor(markerIcon1);
        addActor(markerIcon2);
        addActor(markerIcon3);
        addActor(titleImage);
        // The continue button is only added once the player's current level is above 1006; below
        // that only exit is offered, though the continue listener is still attached in
        // addListeners.
        if (GameManager.getInstance().getPlayerData().getCurrentLevel() > 1006)
        {
            addActor(continueButton);
        }
    }

    @Override
    protected void addListeners()
    {
        continueButton.addListener(new PassContinueListener(this));
        exitButton.addListener(new PassExitListener(this));
    }

    @Override
    protected void init()
    {
        assets = AssetRegistry.getAssetManager();
        game = GameManager.getInstance();
        markers = new ArrayList();
        backgroundImage = new Image(assets.get("fish/pass1/di1.png", Texture.class));
        exitButton = new Image(assets.get("fish/pass1/out.png", Texture.class));
        continueButton = new Image(assets.get("fish/pass1/xyg.png", Texture.class));
        exitButton.addListener(Cache.buttonListener);
        continueButton.addListener(Cache.buttonListener);
        decorImage = new Image(assets.get("fish/pass1/thytyy.png", Texture.class));
        markerIcon1 = new Image(assets.get("fish/pass1/xx1.png", Texture.class));
        markerIcon2 = new Image(assets.get("fish/pass1/xx2.png", Texture.class));
        markerIcon3 = new Image(assets.get("fish/pass1/xx3.png", Texture.class));
        markerIcon1.setScale(0.7F);
        markerIcon2.setScale(0.7F);
        markerIcon3.setScale(0.7F);
        markerIcon1.setVisible(false);
        markerIcon2.setVisible(false);
        markerIcon3.setVisible(false);
        markers.add(markerIcon1);
        markers.add(markerIcon2);
        markers.add(markerIcon3);
        titleImage = new Image(assets.get("fish/pass1/sg.png", Texture.class));
        // Sets the group's size explicitly to 825 by 577; the positions in setPositions are
        // relative to this group.
        setWidth(825F);
        setHeight(577F);
    }

    @Override
    protected void setPositions()
    {
        continueButton.setPosition(400F, 50F);
        exitButton.setPosition(670F, 400F);
        markerIcon3.setPosition(552F, 318F);
        markerIcon2.setPosition(397F, 355F);
        markerIcon1.setPosition(240F, 325F);
        decorImage.setPosition(230F, 310F);
        titleImage.setPosition(420F, 460F);
    }


}
