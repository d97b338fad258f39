/*
 * Plays the hall's fish wheel through HallPlay: a start without a bet, a betting round whose
 * result is checked against FISH and PAYS, a second round that lights up a slot, a round backed
 * out of, then WheelGame.computeWin called directly with set bets. The gold checks carry one
 * running value from round to round, so the rounds must run in this order. A last step tries a bet
 * the player cannot pay for.
 */
package com.zendalia.com.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.ui.GamePanel;
import com.zendalia.com.ui.HallPlay;
import com.zendalia.host.Host;

/** J8d: the fish wheel, from the hall to the saved winnings, and what a bet pays. */
@RunWith(RobolectricTestRunner.class)
public class WheelScreenTest {

	/** The fish of the eight areas, 1 to 8, and what each pays for 1 gold bet on it. */
	static final String[] FISH = { null, "dm", "fp", "huyu", "jcy", "long", "maoyu", "sxy", "yangyu" };
	/**
	 * Index 0 is unused so both arrays are indexed by area number 1 to 8; PAYS[i] is the multiple
	 * of the bet paid when the wheel stops on area i.
	 */
	static final int[] PAYS = { 0, 5, 5, 20, 5, 50, 10, 5, 15 };

	@Test
	public void betsSpendGoldTheSpinPaysTheAreaItStopsOnBackRefunds() throws Exception {
		Host h = HallPlay.toHall();
		int gold = HallPlay.player().getGold();
		HallPlay.tap(h, "game/xyl.png");
		assertNotNull("the wheel opens", h.find(WheelGame.class));
		HallPlay.tap(h, "game/wheel/start.png");
		// A start with no bets must not open the spinning panel.
		assertNull("no spin without a bet", h.find(WheelPanel.class));
		assertTrue("the player is told", HallPlay.waitUntil(h, () -> HallPlay.shows(h, "你还没有押注！"), 3));

		// Chip 100: twice on fish 1, once on fish 3.
		HallPlay.tap(h, "game/wheel/x100.png");
		HallPlay.tap(h, "game/wheel/fish/dm.png");
		HallPlay.tap(h, "game/wheel/fish/dm.png");
		HallPlay.tap(h, "game/wheel/fish/huyu.png");
		// Three taps with chip 100 spend 300 gold at once, before any spin.
		assertEquals("each bet spends the chip", gold - 300, HallPlay.player().getGold());
		assertTrue("the areas show their bets", HallPlay.shows(area(h, "dm"), "200") && HallPlay.shows(area(h, "huyu"), "100"));
		HallPlay.tap(h, "game/wheel/start.png");
		assertTrue("the wheel spins and stops", HallPlay.waitUntil(h, () -> h.find(ResultDialog.class) != null, 20));
		ResultDialog result = h.find(ResultDialog.class);
		// The stop is read from the result dialog: areas are tried from 1 until the dialog shows
		// that fish's image.
		int fish = 1;
		while (!HallPlay.shows(result, "game/wheel/fish/" + FISH[fish] + ".png")) {
			fish++;
		}
		int[] bets = { 0, 200, 0, 100, 0, 0, 0, 0, 0 };
		// net is the bet on the stopped fish times its rate minus all bets: stopping on fish 3
		// gives 100*20-300 = 1700, on fish 1 200*5-300 = 700, on any other area -300.
		int net = bets[fish] * PAYS[fish] - 300;
		assertTrue("the result shows the gain or loss for fish " + fish,
				HallPlay.shows(result, (net < 0 ? "Lost:  " : "Win:  ") + Math.abs(net)));
		assertEquals("the winnings are paid", gold + net, HallPlay.player().getGold());

		// A second round lights up the slot the wheel stops on, as the first does.
		HallPlay.tap(h, "game/wheel/jx.png");
		HallPlay.tap(h, "game/wheel/fish/dm.png");
		HallPlay.tap(h, "game/wheel/start.png");
		WheelPanel panel = h.find(WheelPanel.class);
		// The lit slot is a WheelPanel child scaled above 1.
		assertTrue("the slot lights up", HallPlay.waitUntil(h, () -> panel.getChildren().select(a -> a.getScaleX() > 1).iterator().hasNext(), 20));
		HallPlay.wait(h, 1);
		// gold + net now equals the player's gold after round two, whatever that round won or
		// lost, so the asserts below keep that form.
		gold = HallPlay.player().getGold() - net; // the sums below count on from this round

		// Continue: a new round; back returns its bets.
		HallPlay.tap(h, "game/wheel/jx.png");
		HallPlay.tap(h, "game/wheel/x1000.png");
		HallPlay.tap(h, "game/wheel/fish/long.png");
		assertEquals("chip 1000", gold + net - 1000, HallPlay.player().getGold());
		// tclp.png is the back button; it must refund the 1000 still bet on long before leaving.
		HallPlay.tap(h, "game/tclp.png");
		assertEquals("back returns the bets", gold + net, HallPlay.player().getGold());
		assertNull("and leaves the wheel", h.find(WheelGame.class));
		assertNotNull("for the hall", h.find(GamePanel.class));
		// Reopening the hall reloads the player, so this reads the saved gold.
		HallPlay.reopenHall(h);
		assertEquals("the gold is saved", gold + net, HallPlay.saved().getGold());

		// The rule: the area the wheel stops on pays its rate times its bet; all bets are spent.
		WheelGame wheel = new WheelGame();
		Map<Integer, Integer> stakes = new HashMap<>();
		for (int i = 1; i <= 8; i++) {
			stakes.put(i, 0);
		}
		stakes.put(3, 100);
		stakes.put(6, 50);
		wheel.bets = stakes;
		int before = HallPlay.player().getGold();
		// computeWin answers the win minus all stakes, 20*100-150 = 1850, while the player's gold
		// rises by the full 2000, since stakes are taken when bets are placed.
		assertEquals("fish 3 wins 20 x 100 of the 150 bet", 2000 - 150, wheel.computeWin(3));
		assertEquals("and pays it", before + 2000, HallPlay.player().getGold());
		// Area 8 has stake 0: 0*15-150 = -150, and no gold is added.
		assertEquals("fish 8 had no bet: all 150 lost", -150, wheel.computeWin(8));
		assertEquals("and pays nothing", before + 2000, HallPlay.player().getGold());

		// A bet the player cannot pay is not placed.
		HallPlay.tap(h, "game/xyl.png");
		// 50 gold is below chip 100, so the bet must take no gold and show nothing on fp's area.
		HallPlay.player().setGold(50);
		HallPlay.tap(h, "game/wheel/x100.png");
		HallPlay.tap(h, "game/wheel/fish/fp.png");
		assertEquals("no gold taken", 50, HallPlay.player().getGold());
		assertFalse("no bet shows", HallPlay.shows(area(h, "fp"), "100"));
	}

	/** The bet area of the fish. */
	static BetArea area(Host h, String fish) {
		// Only WheelScreen's direct children are searched, and an area is known by the fish image
		// it shows; a missing area throws with the fish's name instead of answering null.
		for (Actor actor : h.find(WheelScreen.class).getChildren()) {
			if (actor instanceof BetArea && HallPlay.shows(actor, "game/wheel/fish/" + fish + ".png")) {
				return (BetArea) actor;
			}
		}
		throw new AssertionError("no area for " + fish);
	}
}
