/*
 * Displays the player's current gold and keeps it up to date. Every act call reads the gold from
 * GameManager's player data and rewrites the label, so spending and refunds show on the next
 * frame.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.graphics.Color;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

/**
 * 总筹码
 */
public class TotalBetLabel extends BaseGroup {

    private TextLabel balanceLabel = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
    private GameManager wallet = GameManager.getInstance();

    public TotalBetLabel() {
        addActor(balanceLabel);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);

        int gold = wallet.getPlayerData().getGold();
        balanceLabel.setText(gold + "");
    }
}
