/*
 * Hosts the whole shop screen: a background, three tab images, three content panels, gold and
 * diamond counters and a close button. init creates every actor and the six tab drawables, and the
 * other hooks only add, wire and place those same objects, so init must run first. The tab
 * listeners and child panels reach back into its package-private fields. act keeps the counters
 * current by rereading the player's balances every frame.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;

public class ShopPanel extends BaseGroup {
    /**
     * Child panels and payment callbacks reach this manager through the panel and call buyShopItem
     * on it.
     */
    public GameManager gameData;
    public PlayerInfo playerProfile;
    private Image shopBackground;
    private Image closeButton;
    Image coinTabButton;
    Image giftTabButton;
    Image diamondTabButton;
    CoinListPanel coinPanel;
    GiftPackPanel giftPanel;
    ShopDialog diamondPanel;
    private TextLabel goldLabel;
    private TextLabel diamondLabel;
    
    // 预加载的按钮纹理
    TextureRegionDrawable djNormal;
    TextureRegionDrawable tzNormal;
    TextureRegionDrawable zsNormal;
    TextureRegionDrawable djSelected;
    TextureRegionDrawable tzSelected;
    TextureRegionDrawable zsSelected;


    /**
     * Rebuilds both counter strings from PlayerInfo. Because act calls it, a balance change from
     * any purchase shows within one frame without any notification.
     */
    private void refreshLabels() {
        diamondLabel.setText(new StringBuilder().append(playerProfile.getDiamonds()).toString());
        goldLabel.setText(new StringBuilder().append(playerProfile.getGold()).toString());
    }

    public void act(float delta) {
        super.act(delta);
        refreshLabels();
    }

    /**
     * The order sets drawing depth: the background is added first so it sits below everything, and
     * the close button last so it sits above all panels.
     */
    protected void addActors() {
        addActor(shopBackground);
        addActor(coinTabButton);
        addActor(giftTabButton);
        addActor(diamondTabButton);
        addActor(coinPanel);
        addActor(giftPanel);
        addActor(diamondPanel);
        addActor(goldLabel);
        addActor(diamondLabel);
        addActor(closeButton);
    }

    protected void addListeners() {
        coinTabButton.addListener(new CoinTabListener(this));
        giftTabButton.addListener(new GiftTabListener(this));
        // The close button ends up with two listeners: Cache.buttonListener from init and the
        // CloseShopListener added here.
        diamondTabButton.addListener(new DiamondTabListener(this));
        closeButton.addListener(new CloseShopListener(this));
    }

    protected void init() {
        gameData = GameManager.getInstance();
        playerProfile = gameData.getPlayerData();
        shopBackground = new Image(manager.<Texture>get("shop/shangdiandi.png", Texture.class));
        closeButton = new Image(manager.<Texture>get("user/btn_close_sel.png", Texture.class));
        closeButton.addListener(Cache.buttonListener);
        coinTabButton = new Image(manager.<Texture>get("shop/dj1.png", Texture.class));
        // The gift tab starts with the tz2 image while the other tabs use their normal images,
        // which matches the gift panel being the only panel not hidden below.
        giftTabButton = new Image(manager.<Texture>get("shop/tz2.png", Texture.class));
        diamondTabButton = new Image(manager.<Texture>get("shop/zs1.png", Texture.class));
        coinPanel = new CoinListPanel(this);
        coinPanel.setVisible(false);
        giftPanel = new GiftPackPanel(this);
        diamondPanel = new ShopDialog(this);
        diamondPanel.setVisible(false);

        // 预加载按钮纹理
        djNormal = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/dj1.png", Texture.class)));
        tzNormal = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/tz1.png", Texture.class)));
        zsNormal = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/zs1.png", Texture.class)));
        djSelected = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/dj2.png", Texture.class)));
        tzSelected = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/tz2.png", Texture.class)));
        zsSelected = new TextureRegionDrawable(new TextureRegion(manager.<Texture>get("shop/zs2.png", Texture.class)));

        // Each label gets its first text here, so balances show before the first act call.
        diamondLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        diamondLabel.setText(new StringBuilder().append(playerProfile.getDiamonds()).toString());
        goldLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        goldLabel.setText(new StringBuilder().append(playerProfile.getGold()).toString());
    }

    protected void setPositions() {
        // The tabs sit 202 pixels apart along y 540, in gift, coin, diamond order from the left.
        giftTabButton.setPosition(100f, 540f);
        coinTabButton.setPosition(302f, 540f);
        diamondTabButton.setPosition(504f, 540f);
        goldLabel.setPosition(1050f, 585f);
        diamondLabel.setPosition(800f, 585f);
        closeButton.setPosition(1150f, 630f);
    }
}
