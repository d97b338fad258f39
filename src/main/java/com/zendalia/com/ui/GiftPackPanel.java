/*
 * Shows three gift-pack images stacked vertically, 160 pixels apart. Each image is bound to its
 * own charge flow: the first to the suit pack, the second to the double pack and the third to the
 * happy pack. init must run before the other hooks, since they use the images it creates. init
 * also seeds extraParams, the statistics map that all three purchase listeners and their payment
 * callbacks write into and log.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 礼包面板
 * 功能：显示可购买的礼包
 * 包含：装备大礼包、双倍礼包、欢乐大礼包
 */
public class GiftPackPanel extends BaseGroup {

    // ========== 父类方法覆盖 ==========

    /**
     * 添加Actors
     */
    protected void addActors() {
        addActor(gift1Button);
        addActor(gift2Button);
        addActor(gift3Button);
    }

    /**
     * 添加监听器
     */
    protected void addListeners() {
        gift1Button.addListener(new SuitPurchaseListener(this));
        gift2Button.addListener(new DoublePurchaseListener(this));
        gift3Button.addListener(new HappyPurchaseListener(this));
    }

    /**
     * 初始化
     */
    protected void init() {
        gift1Button = new Image(manager.<Texture>get("shop/libao1.png", Texture.class));
        gift2Button = new Image(manager.<Texture>get("shop/libao2.png", Texture.class));
        gift3Button = new Image(manager.<Texture>get("shop/libao3.png", Texture.class));
        extraParams = new HashMap<String, String>();
        // Stage and level are stored as decimal strings once, when init runs, and later purchases
        // do not refresh them.
        extraParams.put("stage", "" + GameManager.getInstance().getPlayerData().getMaxClearedStage()); // 关卡
        extraParams.put("level", "" + GameManager.getInstance().getPlayerData().getLevel());  // 等级
    }

    /**
     * 设置位置
     */
    protected void setPositions() {
        gift1Button.setPosition(110f, 360f);
        gift2Button.setPosition(110f, 200f);
        gift3Button.setPosition(110f, 40f);
    }

    // ========== 成员变量 ==========

    private Image gift1Button;      // 装备大礼包
    private Image gift2Button;      // 双倍礼包
    private Image gift3Button;      // 欢乐大礼包

    Map extraParams;

    ShopPanel shopPanel;

    // ========== 构造函数 ==========

    public GiftPackPanel(ShopPanel shopPanel) {
        this.shopPanel = shopPanel;
    }
}
