/*
 * Builds the shop's two horizontally scrolling item rows, one priced in gold and one in diamonds,
 * and routes every cell click through one shared listener. init creates the panes and cells, and
 * addActors and setPositions then only add and place those panes, so both depend on init having
 * run first. Purchases reach the game manager through the ShopPanel reference kept here, which the
 * listener reads only at click time.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;

import java.util.Iterator;

/**
 * 道具列表面板
 * 功能：显示可用金币或钻石购买的道具列表
 * 包含：两个滚动面板（金币、钻石）、道具点击监听器
 */
public class CoinListPanel extends BaseGroup {

    // ========== 父类方法覆盖 ==========

    /**
     * 添加Actors
     */
    protected void addActors() {
        addActor(coinScroll);
        addActor(diamondScroll);
    }

    /**
     * 初始化
     */
    protected void init() {
        itemClickListener = new CoinItemClickListener(this);

        // 创建滚动样式（透明）
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle(null, null, null, null, null);

        // 创建金币滚动面板
        Table coinTable = new Table();
        // Arguments are item id, product id, currency icon type and count. Type 1 selects the gold
        // icon, and four 260-wide cells added without row() form a single 1040-wide row.
        coinTable.add(new ShopItemCell(8, 101, 1, 2000));
        coinTable.add(new ShopItemCell(12, 105, 1, 1000));
        coinTable.add(new ShopItemCell(10, 103, 1, 2000));
        coinTable.add(new ShopItemCell(13, 106, 1, 1000));
        coinScroll = new ScrollPane(coinTable, style);
        coinScroll.setWidth(1100f);
        coinScroll.setHeight(250f);
        coinScroll.setScrollingDisabled(false, true); // 允许水平滚动

        // 创建钻石滚动面板
        Table diamondTable = new Table();
        // Type 2 selects the diamond icon, because ShopItemCell treats every value other than 1
        // that way.
        diamondTable.add(new ShopItemCell(9, 102, 2, 10));
        diamondTable.add(new ShopItemCell(14, 107, 2, 50));
        diamondTable.add(new ShopItemCell(15, 108, 2, 100));
        diamondTable.add(new ShopItemCell(16, 109, 2, 200));
        diamondScroll = new ScrollPane(diamondTable, style);
        diamondScroll.setWidth(1100f);
        diamondScroll.setHeight(250f);
        diamondScroll.setScrollingDisabled(false, true); // 允许水平滚动

        // 为所有道具添加点击监听器
        Iterator coinCellIterator = coinTable.getCells().iterator();
        ShopItemCell itemCell;

        // The tables hold only ShopItemCell actors, so these casts always succeed. A single
        // listener instance can serve all eight cells because it finds the clicked cell from the
        // event.
        while (coinCellIterator.hasNext()) {
            itemCell = (ShopItemCell) ((Cell) coinCellIterator.next()).getActor();
            itemCell.addListener(itemClickListener);
        }

        Iterator diamondCellIterator = diamondTable.getCells().iterator();
        while (diamondCellIterator.hasNext()) {
            itemCell = (ShopItemCell) ((Cell) diamondCellIterator.next()).getActor();
            itemCell.addListener(itemClickListener);
        }
    }

    /**
     * 设置位置
     */
    protected void setPositions() {
        coinScroll.setPosition(50f, 270f);
        diamondScroll.setPosition(50f, 30f);
    }

    // ========== 成员变量 ==========

    private ScrollPane coinScroll;        // 金币滚动面板
    private ScrollPane diamondScroll;     // 钻石滚动面板
    ShopPanel shopPanel;                  // 父面板引用
    private ClickListener itemClickListener; // 道具点击监听器

    // ========== 构造函数 ==========

    public CoinListPanel(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
        // The tag is static and shared with every other StatisticManager user, so it keeps this
        // value until other code overwrites it.
        StatisticManager.tag = "商店"; // 设置统计标签
    }
}
