/*
 * Builds the seven-day reward dialog from one texture atlas. Each day 1 to 7 gets its images and
 * claim handler according to the state the game manager reports for it. The listeners read the
 * package-private atlas, gameManager and listener fields, and call getClaimedSlotPosition. That is
 * how a click records the claim, draws the claimed marker and reports back through
 * DailyRewardListener. init must have filled atlas and gameManager before addActors runs, because
 * addSlot reads both.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;

public class DailyRewardDialog extends BaseDialog {
    private Image titleImage;
    private Image closeButton;
    /**
     * Package-private so DailyClaimListener can fetch the claimed marker region from the same
     * atlas.
     */
    TextureAtlas atlas;
    GameManager gameManager;
    /**
     * Optional; both click listeners check it for null before calling it.
     */
    DailyRewardListener listener;

    // State 0 hides the day, 1 makes it claimable, 2 marks it as already claimed
    private void addSlot(int day) {
        // Any state other than 0, 1 or 2 still draws the day images when it is nonzero, but it
        // gets neither the marker nor a click handler.
        int state = this.gameManager.getDailyRewardState(day);
        Image dayImage = null;
        Vector2 position;
        if(state != 0) {
            // Region names are built from the day number, for example day 3 reads "3s" here and
            // "3L" for its label below.
            dayImage = new Image(this.atlas.findRegion(day + "s"));
            position = this.getUpperSlotPosition(day);
            dayImage.setPosition(position.x, position.y);
            this.addActor(dayImage);
            Image labelImage = new Image(this.atlas.findRegion(day + "L"));
            position = this.getLowerSlotPosition(day);
            labelImage.setPosition(position.x, position.y);
            this.addActor(labelImage);
        }

        // The marker is added after the day images, so it draws on top of them.
        if(state == 2) {
            Image claimedImage = new Image(this.atlas.findRegion("lq"));
            position = this.getClaimedSlotPosition(day);
            claimedImage.setPosition(position.x, position.y);
            this.addActor(claimedImage);
        }

        // dayImage is non-null here because state 1 passed the nonzero branch above; the handler
        // sits on the upper image only, not on the label.
        if(state == 1) {
            dayImage.addListener(new DailyClaimListener(this, day));
        }

    }

    /**
     * Returns label positions for days 1 to 7, all at y 195 except day 7 at y 190. Any other day
     * yields null, which setPosition in addSlot would dereference.
     */
    private Vector2 getLowerSlotPosition(int day) {
        Vector2 position;
        switch(day) {
            case 1:
                position = new Vector2(97.0F, 195.0F);
                break;
            case 2:
                position = new Vector2(237.0F, 195.0F);
                break;
            case 3:
                position = new Vector2(380.0F, 195.0F);
                break;
            case 4:
                position = new Vector2(510.0F, 195.0F);
                break;
            case 5:
                position = new Vector2(650.0F, 195.0F);
                break;
            case 6:
                position = new Vector2(790.0F, 195.0F);
                break;
            case 7:
                position = new Vector2(925.0F, 190.0F);
                break;
            default:
                position = null;
        }

        return position;
    }

    /**
     * Odd days sit low at y 47 and even days high at y 286, with x stepping across the dialog.
     * Days outside 1 to 7 give null.
     */
    private Vector2 getUpperSlotPosition(int day) {
        Vector2 position;
        switch(day) {
            case 1:
                position = new Vector2(82.0F, 47.0F);
                break;
            case 2:
                position = new Vector2(222.0F, 286.0F);
                break;
            case 3:
                position = new Vector2(359.0F, 47.0F);
                break;
            case 4:
                position = new Vector2(500.0F, 286.0F);
                break;
            case 5:
                position = new Vector2(639.0F, 47.0F);
                break;
            case 6:
                position = new Vector2(778.0F, 286.0F);
                break;
            case 7:
                position = new Vector2(917.0F, 47.0F);
                break;
            default:
                position = null;
        }

        return position;
    }

    /**
     * Uses the same x as the upper slot. Odd days reuse the upper y of 47, while even days move up
     * to y 350 instead of 286. DailyClaimListener calls this, so it is package-private.
     */
    final Vector2 getClaimedSlotPosition(int day) {
        Vector2 position;
        switch(day) {
            case 1:
                position = new Vector2(82.0F, 47.0F);
                break;
            case 2:
                position = new Vector2(222.0F, 350.0F);
                break;
            case 3:
                position = new Vector2(359.0F, 47.0F);
                break;
            case 4:
                position = new Vector2(500.0F, 350.0F);
                break;
            case 5:
                position = new Vector2(639.0F, 47.0F);
                break;
            case 6:
                position = new Vector2(778.0F, 350.0F);
                break;
            case 7:
                position = new Vector2(917.0F, 47.0F);
                break;
            default:
                position = null;
        }

        return position;
    }

    public void setListener(DailyRewardListener listener) {
        this.listener = listener;
    }

    /**
     * Children draw in insertion order: title and close button first, then the slots, then the
     * guide hint on top of everything.
     */
    protected void addActors() {
        this.addActor(this.titleImage);
        this.addActor(this.closeButton);
        this.addSlot(1);
        this.addSlot(2);
        this.addSlot(3);
        this.addSlot(4);
        this.addSlot(5);
        this.addSlot(6);
        this.addSlot(7);
        // The hint is added only when advanceGuideStep(1011) returns true.
        boolean isFirstOpen = this.gameManager.advanceGuideStep(1011);
        if(isFirstOpen) {
            GuideHint guideHint = new GuideHint(1, 2.0F);
            guideHint.setPosition(250.0F, 80.0F);
            this.addActor(guideHint);
        }

    }

    protected void addListeners() {
        this.closeButton.addListener(new DailyCloseListener(this));
    }

    protected void init() {
        this.gameManager = GameManager.getInstance();
        // Loads nothing itself; both assets are fetched from the asset manager, which must already
        // hold them.
        this.atlas = manager.get("wordmap/daily/daily.pack", TextureAtlas.class);
        this.titleImage = new Image(this.atlas.findRegion("mrdldi2"));
        this.closeButton = new Image(manager.get("user/btn_close_sel.png", Texture.class));
    }

    /**
     * Only the close button is placed; the title image keeps its default position, and the slots
     * are placed inside addSlot.
     */
    protected void setPositions() {
        this.closeButton.setPosition(1100.0F, 530.0F);
    }

}
