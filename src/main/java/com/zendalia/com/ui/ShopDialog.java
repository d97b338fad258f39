/*
 * Shop dialog with three diamond-pack buttons, each wired in addListeners to its own purchase
 * listener: the first to the 25-diamond pack, the second to 100 and the third to 200. init loads
 * the button textures from the inherited asset manager and seeds params with the player's stage
 * and level. The listeners then add the source key, and their callbacks add the result keys to
 * this same map and grant items through gameScreen.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：商店界面
 *
 */
public class ShopDialog extends BaseGroup {

    private Image button10;
    private Image button60;
    private Image button150;
    /**
     * Read by the purchase callbacks to reach the game data that grants the bought item.
     */
    ShopPanel gameScreen;
    /**
     * One map serves every purchase for the dialog's lifetime, so each click and result overwrites
     * the source and result keys left by the last one.
     */
    Map params;

    public ShopDialog(ShopPanel screen) {
        this.gameScreen = screen;
    }

    @Override
    protected void addActors() {
        addActor(button10);
        addActor(button60);
        addActor(button150);
    }

    @Override
    protected void addListeners() {
        button10.addListener(new Diamond25Listener(this));
        button60.addListener(new Diamond100Listener(this));
        button150.addListener(new Diamond200Listener(this));
    }

    @Override
    protected void init() {
        button10 = new Image(manager.get("shop/10zs.png", Texture.class));
        button60 = new Image(manager.get("shop/60zs.png", Texture.class));
        button150 = new Image(manager.get("shop/150zs.png", Texture.class));

        params = new HashMap();
        params.put("stage", "" + GameManager.getInstance().getPlayerData().getStage());
        params.put("level", "" + GameManager.getInstance().getPlayerData().getLevel());
    }

    @Override
    protected void setPositions() {
        button10.setPosition(110f, 355f);
        button60.setPosition(110f, 195f);
        button150.setPosition(110f, 40f);

    }

}
