/*
 * Dialog shown when a stage is failed. It offers an exit button and a buy button for the "failure"
 * charge product, whose price appears in the message. init loads the textures and label,
 * setPositions places them, and addActors stacks the panel, the buttons and the label.
 * addListeners wires the buy and exit handlers, which report to the listener set through
 * setCallback. params is replaced by the buy handler on each click and then filled by the charge
 * callback.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.charge.ChargeManager;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.stage.StageConditionText;

import java.util.Map;

/**
 * 描述：PassFailDialog
 */
public class PassFailDialog extends BaseGroup {

    private AssetManager assets;

    private Image panel;
    private Image exitButton;
    private Image buyButton;
    private TextLabel messageLabel;
    /**
     * May be null. Both click handlers check it before calling it.
     */
    PassFailListener callback;

    /**
     * Package-private so that PassFailPurchaseListener and PassFailPurchaseCallback can fill it.
     */
    Map params;

    public void setCallback(PassFailListener callback) {
        this.callback = callback;
    }

    @Override
    protected void addActors() {
        addActor(panel);
        addActor(exitButton);
        addActor(buyButton);
        addActor(messageLabel);
    }

    @Override
    protected void addListeners() {
        buyButton.addListener(new PassFailPurchaseListener(this));
        exitButton.addListener(new PassFailExitListener(this));
    }

    @Override
    protected void init() {
        assets = AssetRegistry.getAssetManager();
        panel = new Image(assets.get("fish/pass1/sb1.png", Texture.class));
        exitButton = new Image(assets.get("fish/pass1/out.png", Texture.class));
        buyButton = new Image(assets.get("fish/pass1/cw.png", Texture.class));
        // The price of the "failure" product, divided by 100, ends the message.
        String msg = "购买强力道具帮助通关，仅需" +
                ChargeManager.getInstance().getProduct("failure").getPrice() / 100 + "元";
        // Colour mode 0 gives white text and any other mode gives black.
        Color c = StageConditionText.colorMode == 0 ? Color.WHITE : Color.BLACK;
        messageLabel = new TextLabel(msg, 15, c);
        messageLabel.setText(msg);
        // Each button gets the shared Cache.buttonListener here and its own click handler in
        // addListeners.
        exitButton.addListener(Cache.buttonListener);
        buyButton.addListener(Cache.buttonListener);

        setWidth(825);
        setHeight(577);
    }

    @Override
    protected void setPositions() {
        messageLabel.setPosition(230, 165);
        buyButton.setPosition(400, 50);
        exitButton.setPosition(670, 400);
    }

}
