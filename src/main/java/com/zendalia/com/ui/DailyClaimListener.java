/*
 * Handles a click on a claimable day slot in the daily reward dialog. It asks the game manager to
 * claim that day and places the claimed marker at the dialog's claimed position for the day. It
 * then notifies the dialog's listener, if one is set.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DailyClaimListener extends ClickListener {
    final DailyRewardDialog dialog;
    private final int slotIndex;

    DailyClaimListener(DailyRewardDialog dialog, int slotIndex) {
        this.dialog = dialog;
        this.slotIndex = slotIndex;
    }

    public void clicked(InputEvent event, float x, float y) {
        // The claim goes to the game manager before the marker is drawn, so the marker reflects a
        // claim that has already been recorded.
        this.dialog.gameManager.claimDailyReward(this.slotIndex);
        Image claimedImage = new Image(this.dialog.atlas.findRegion("lq"));
        Vector2 position = this.dialog.getClaimedSlotPosition(this.slotIndex);
        claimedImage.setPosition(position.x, position.y);
        this.dialog.addActor(claimedImage);
        if(this.dialog.listener != null) {
            this.dialog.listener.onClaim();
        }

    }
}
