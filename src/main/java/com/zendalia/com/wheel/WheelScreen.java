/*
 * Builds the fish-wheel betting screen and holds its state: eight BetArea tiles keyed by fish
 * type, three chip buttons that pick the multiplier, a gold display, and back, start and refund
 * controls. Clicking a tile spends multiplier gold and adds it to that tile, and the chip buttons
 * change the multiplier through setMultiplier. getBets turns the tiles into a map from fish type
 * to amount, which the start button sums and hands to the WheelListener. settle returns the staked
 * gold and clears the tiles, and the back button forwards to the listener.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.BaseGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WheelScreen extends BaseGroup {

    private Image background;
    /**
     * The chip value added per tile click. It is package-visible so BetAreaListener can read it,
     * and setMultiplier keeps it in step with the dimmed chip image.
     */
    int multiplier = 10;
    private Image startButton;
    private TotalBetLabel totalLabel;
    private BetArea betAreaOne;
    private BetArea betAreaThree;
    private BetArea betAreaFive;
    private BetArea betAreaTwo;
    private BetArea betAreaFour;
    private BetArea betAreaSix;
    private BetArea betAreaEight;
    private BetArea betAreaSeven;
    private TextureRegionDrawable chip10Dim;
    private TextureRegionDrawable chip100Dim;
    private TextureRegionDrawable chip1000Dim;
    private TextureRegionDrawable chip10;
    private TextureRegionDrawable chip100;
    private TextureRegionDrawable chip1000;
    private Image chipSlotLeft;
    private Image chipSlotMiddle;
    private Image chipSlotRight;
    private Image cornerImage;
    private Image backButton;
    /**
     * Receives confirm and back events; the package's listeners read it directly.
     */
    WheelListener listener;

    public WheelScreen(WheelListener listener) {
        this.listener = listener;

        background = new Image(manager.get("game/wheel/bc1.jpg", Texture.class));
        startButton = new Image(manager.get("game/wheel/start.png", Texture.class));
        // Both actors start at x and y 0, where getX(Align.center) is half the width, so the
        // difference centres the start button on the background, raised 10. For example, widths
        // 1280 and 200 give x 540.
        startButton.setPosition(background.getX(Align.center) - startButton.getX(Align.center), background.getY(Align.center) - startButton.getY(Align.center) + 10);

        bets = new ArrayList();
        // One listener instance serves all eight tiles and tells them apart through the event's
        // listener actor.
        BetAreaListener betAreaListener = new BetAreaListener(this);

        totalLabel = new TotalBetLabel();
        totalLabel.setPosition(120, 705);

        // The arguments are fish type, rate limit, tile texture and mirror flag, then the rate
        // image and fish picture positions inside the tile. Mirrored textures are used for the
        // tiles on the right-hand side.
        betAreaOne = new BetArea(1, 5, "game/wheel/kuai1.png", false, 20, 35, 30, 145);
        betAreaOne.setPosition(80, 330);
        betAreaThree = new BetArea(3, 20, "game/wheel/kuai2.png", false, 30, 35, 40, 125);
        betAreaThree.setPosition(300, 340);
        betAreaFive = new BetArea(5, 50, "game/wheel/kuai2.png", true, 110, 50, 20, 135);
        betAreaFive.setPosition(710, 340);
        betAreaTwo = new BetArea(2, 5, "game/wheel/kuai1.png", true, 90, 40, 70, 145);
        betAreaTwo.setPosition(960, 330);
        betAreaFour = new BetArea(4, 5, "game/wheel/kuai3.png", false, 40, 55, 30, 135);
        betAreaFour.setPosition(80, 80);
        betAreaSix = new BetArea(6, 10, "game/wheel/kuai4.png", false, 45, 70, 40, 140);
        betAreaSix.setPosition(300, 60);
        betAreaEight = new BetArea(8, 15, "game/wheel/kuai4.png", true, 50, 70, 80, 140);
        betAreaEight.setPosition(750, 60);
        betAreaSeven = new BetArea(7, 5, "game/wheel/kuai3.png", true, 50, 55, 80, 140);
        betAreaSeven.setPosition(1000, 80);

        // Each chip has a normal and a dimmed drawable; the dimmed one marks the chip that is
        // currently selected.
        chip10Dim = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x10d.png", Texture.class)));
        chip100Dim = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x100d.png", Texture.class)));
        chip1000Dim = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x1000d.png", Texture.class)));
        chip10 = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x10.png", Texture.class)));
        chip100 = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x100.png", Texture.class)));
        chip1000 = new TextureRegionDrawable(new TextureRegion(manager.get("game/wheel/x1000.png", Texture.class)));

        // The starting images match multiplier 10: the left chip starts dimmed and the other two
        // normal.
        chipSlotLeft = new Image(chip10Dim);
        chipSlotLeft.setPosition(330, 10);
        chipSlotMiddle = new Image(chip100);
        chipSlotMiddle.setPosition(background.getX(Align.center) - chipSlotMiddle.getX(Align.center), 10);
        chipSlotRight = new Image(chip1000);
        chipSlotRight.setPosition(770, 5);
        cornerImage = new Image(manager.get("game/wheel/cy.png", Texture.class));
        cornerImage.setPosition(1000, 5);
        backButton = new Image(manager.get("game/tclp.png", Texture.class));
        backButton.setPosition(100, 5);

        betAreaOne.addListener(betAreaListener);
        betAreaThree.addListener(betAreaListener);
        betAreaFive.addListener(betAreaListener);
        betAreaTwo.addListener(betAreaListener);
        betAreaFour.addListener(betAreaListener);
        betAreaSix.addListener(betAreaListener);
        betAreaEight.addListener(betAreaListener);
        betAreaSeven.addListener(betAreaListener);

        // Back and start also get the shared Cache.buttonListener, added before their own
        // listeners.
        backButton.addListener(Cache.buttonListener);
        startButton.addListener(Cache.buttonListener);

        chipSlotLeft.addListener(new Multiplier10Listener(this));
        chipSlotMiddle.addListener(new Multiplier100Listener(this));
        chipSlotRight.addListener(new Multiplier1000Listener(this));
        cornerImage.addListener(new RefundBetsListener(this));
        backButton.addListener(new BackListener(this));
        startButton.addListener(new ConfirmBetListener(this));

        // Children draw in the order they are added, so the background goes first and the gold
        // display goes last, on top of everything.
        addActor(background);
        addActor(betAreaOne);
        addActor(betAreaThree);
        addActor(betAreaFive);
        addActor(betAreaTwo);
        addActor(betAreaFour);
        addActor(betAreaSix);
        addActor(betAreaEight);
        addActor(betAreaSeven);
        addActor(startButton);
        addActor(chipSlotLeft);
        addActor(chipSlotMiddle);
        addActor(chipSlotRight);
        addActor(cornerImage);
        addActor(backButton);
        addActor(totalLabel);
    }

    /**
     * Adds up every value in a bet map. Each value must be a non-null Integer, since it is
     * unboxed. For getBets with 100 on fish 3, 20 on fish 7 and 0 elsewhere, the result is 120.
     */
    Integer sumOf(Map bets) {
        int sum = 0;
        for (Object k : bets.keySet()) {
            Integer v = (Integer) bets.get(k);
            sum += v;
        }
        return sum;
    }

    void setMultiplier(int m) {
        // Any value other than 10, 100 or 1000 leaves both the images and the multiplier
        // unchanged.
        switch (m) {
            case 10:
                chipSlotLeft.setDrawable(chip10Dim);
                chipSlotMiddle.setDrawable(chip100);
                chipSlotRight.setDrawable(chip1000);
                this.multiplier = 10;
                break;
            case 100:
                chipSlotLeft.setDrawable(chip10);
                chipSlotMiddle.setDrawable(chip100Dim);
                chipSlotRight.setDrawable(chip1000);
                this.multiplier = 100;
                break;
            case 1000:
                chipSlotLeft.setDrawable(chip10);
                chipSlotMiddle.setDrawable(chip100);
                chipSlotRight.setDrawable(chip1000Dim);
                this.multiplier = 1000;
                break;

        }

    }

    private List bets = new ArrayList();

    final void settle() {

        // The sum must be taken before the tiles are reset, or every total would already read 0
        // and nothing would be returned.
        int total = sumOf(getBets());

        // The whole staked amount goes back to the player's gold, e.g. 100 on one tile and 1000 on
        // another adds 1100.
        GameManager.getInstance().addGold(total);

        betAreaOne.reset();
        betAreaThree.reset();
        betAreaFive.reset();
        betAreaTwo.reset();
        betAreaFour.reset();
        betAreaSix.reset();
        betAreaEight.reset();
        betAreaSeven.reset();

    }

    /**
     * Builds a new map from fish types 1 to 8 to each tile's total. Tiles without bets appear with
     * 0, so the map always has eight entries.
     */
    public Map getBets() {
        Map m = new HashMap();
        m.put(1, betAreaOne.getTotalBet());
        m.put(3, betAreaThree.getTotalBet());
        m.put(5, betAreaFive.getTotalBet());
        m.put(2, betAreaTwo.getTotalBet());
        m.put(4, betAreaFour.getTotalBet());
        m.put(6, betAreaSix.getTotalBet());
        m.put(8, betAreaEight.getTotalBet());
        m.put(7, betAreaSeven.getTotalBet());
        return m;
    }

}
