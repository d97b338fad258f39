/*
 * Shows every task from the game's task manager as a vertically scrolling list of AchievementItem
 * rows, over a background and with a close button. init fetches the asset manager and game
 * instance and creates the two images. addActors adds those images and then builds the list, so
 * init has to run first. refreshList can be called again later: it drops the old scroll pane and
 * rebuilds the whole table from the current task map.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AchievementPanel extends BaseGroup
{

    public GameManager game;
    private Image background;
    private Image closeButton;
    private AssetManager assets;
    private ScrollPane scrollPane;
    private Table table;
    Callback callback;

    public void refreshList()
    {
        // On the first build scrollPane is still null; on later calls the old pane is detached so
        // repeated refreshes do not stack lists on the panel.
        if (scrollPane != null)
        {
            scrollPane.remove();
        }
        Map allTasks = game.getTaskManager().getTaskMap();
        List tmp = new ArrayList();
        tmp.addAll(allTasks.values());
        // Sorting uses TaskNode's natural ordering, so the map's values must be mutually
        // comparable; an empty map simply yields an empty table.
        Collections.sort(tmp);
        table = new Table();
        TaskNode t;
        // table.row() runs in the loop's update step, after each add, so every item sits on its
        // own row.
        for (Iterator iterator = tmp.iterator(); iterator.hasNext(); table.row())
        {
            t = (TaskNode) iterator.next();
            AchievementItem item = new AchievementItem(t, this);
            table.add(item);
        }

        // All five style drawables are null, so the pane draws no background, scroll bars or
        // knobs.
        com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle style = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle(null, null, null, null, null);
        scrollPane = new ScrollPane(table, style);
        scrollPane.setWidth(1100F);
        scrollPane.setHeight(488F);
        // Only vertical scrolling is left on; the 1100 by 488 viewport placed at (40, 60) clips
        // the rows that do not fit.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setPosition(40F, 60F);
        addActor(scrollPane);
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    @Override
    protected void addActors()
    {
        addActor(background);
        addActor(closeButton);
        refreshList();
    }

    @Override
    protected void addListeners()
    {
        closeButton.addListener(new ConfirmCloseListener(this));
    }

    @Override
    protected void init()
    {
        assets = AssetRegistry.getAssetManager();
        game = GameManager.getInstance();
        background = new Image(assets.get("achievement/cjbg.png", Texture.class));
        closeButton = new Image(assets.get("user/btn_close_sel.png", Texture.class));
        closeButton.addListener(Cache.buttonListener);
    }

    @Override
    protected void setPositions()
    {
        closeButton.setPosition(1140F, 620F);
    }



}
