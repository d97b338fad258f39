/*
 * Covers the hourly wheel's prize dialog and the daily reward on the map. Charges are controlled
 * through Purchase's static result code, which the test leaves unpaid except for one paid try and
 * resets afterwards. PRIZES lists each level's gold followed by item-id/count pairs, with index 0
 * empty so a level number indexes it directly. wallet snapshots the matching amounts, and
 * assertGiven compares a later snapshot against the earlier one plus the prize, or plus nothing.
 * Extra LuckDetailDialog instances are built by hand so free and charged levels are tested
 * whatever the random spin gave.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.ui.Taps.closeHourlyWheel;
import static com.zendalia.com.ui.Taps.count;
import static com.zendalia.com.ui.Taps.diamonds;
import static com.zendalia.com.ui.Taps.expectText;
import static com.zendalia.com.ui.Taps.gold;
import static com.zendalia.com.ui.Taps.image;
import static com.zendalia.com.ui.Taps.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.screen.FishbowlScreen;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.com.util.TimeUtil;
import com.zendalia.host.Host;

import java.util.Calendar;
import java.util.Date;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's rewards: the hourly wheel (prize levels 4-5 free, 1-3 only when paid) and the daily
 * reward behind the shake button (once a day, saved).
 */
@RunWith(RobolectricTestRunner.class)
public class MapRewardsTest {

	/** Gold, then item/count pairs and diamonds, of the shop rows 501-504 the wheel levels give. */
	private static final int[][] PRIZES = { {}, { 10000, 14, 1, 15, 1, -1200, 50 }, { 10000, 14, 1, 15, 1, -1200, 50 },
			{ 5000, 11, 2, 12, 2, -1200, 10 }, { 1000, 8, 1 }, { 500, 17, 1 } };

	/**
	 * The static result code is reset so the paid state set inside the test cannot leak into later
	 * tests in the same JVM.
	 */
	@After
	public void unpaidAgain() {
		Purchase.setResultCode(Purchase.UNPAID);
	}

	@Test
	public void theHourlyWheelGivesFreeLevelsAndChargesTheOthersAndTheDailyRewardPaysOnce() throws Exception {
		// The hour is read before the map opens, so the later check can tell whether the hour
		// turned during the test.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		Host h = Host.start().toMap();
		assertNotNull("the first map visit shows the wheel", h.find(LuckWheel.class));
		h.tap(640, 360);
		// Waits up to 1500 frames for the spin to stop on a prize.
		assertTrue("the wheel stops on a prize", h.until(() -> h.find(LuckDetailDialog.class) != null, 1500));
		LuckDetailDialog prize = h.find(LuckDetailDialog.class);
		int level = prize.prizeLevel;
		assertNotNull("the prize level's picture", image(prize, "luck/" + level + ".png"));
		// This snapshot is taken before confirming. Levels 4 and 5 must pay on confirm; levels 1
		// to 3 must not while Purchase answers unpaid.
		int[] before = wallet(PRIZES[level]);
		tapImage(h, prize, "luck/queren.png");
		assertNull("the prize dialog closes", h.find(LuckDetailDialog.class));
		assertNull("and its mask", image(h.scene().getRoot(), "mask.png"));
		assertGiven("wheel level " + level, PRIZES[level], before, level >= 4);
		h.frames(220);

		// A free level is given on confirm; a paid one only when the charge is paid.
		LuckDetailDialog free = new LuckDetailDialog(4);
		h.scene().addActor(free);
		assertNotNull("level 4 is marked free", image(free, "luck/mf.png"));
		before = wallet(PRIZES[4]);
		tapImage(h, free, "luck/queren.png");
		assertGiven("free level 4", PRIZES[4], before, true);
		// Level 3 is tried twice: first unpaid, expecting no change, then paid, expecting the full
		// prize.
		for (boolean paid : new boolean[] { false, true }) {
			Purchase.setResultCode(paid ? Purchase.ORDER_OK : Purchase.UNPAID);
			LuckDetailDialog charged = new LuckDetailDialog(3);
			h.scene().addActor(charged);
			assertNull("level 3 is not free", image(charged, "luck/mf.png"));
			before = wallet(PRIZES[3]);
			tapImage(h, charged, "luck/queren.png");
			h.frames(2);
			assertGiven(paid ? "paid level 3" : "unpaid level 3", PRIZES[3], before, paid);
		}

		// Back on the map in the same hour: no wheel.
		h.tap(1205, 165);
		assertTrue(h.until(() -> h.scene() instanceof FishbowlScreen, 100));
		h.tap(50, 650);
		assertTrue(h.until(() -> h.scene() instanceof WordMapScreen, 100));
		// If the hour changed since the start, a new wheel is due, so it is closed instead of
		// asserted absent.
		if (hour == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
			assertNull("the wheel comes once an hour", h.find(LuckWheel.class));
		} else {
			closeHourlyWheel(h);
		}

		// The daily reward: a new player's day 1 gives 100 gold, once.
		h.tap(1065, 670);
		ResultDialog daily = h.find(ResultDialog.class);
		assertNotNull("the shake button opens the daily reward", daily);
		// The day-2 image must be absent before and after the day-1 claim on the same day.
		assertNull("day 2 is not open yet", image(daily, "2s"));
		int gold = gold();
		tapImage(h, daily, "1s");
		assertEquals("day 1 gives 100 gold", gold + 100, gold());
		assertNotNull("day 1 is marked claimed", image(daily, "lq"));
		PlayerInfo saved = PlayerInfoStore.getInstance().load();
		assertEquals("the claimed day is saved", 1, saved.getDailyRewardDay());
		// dataCompare on the saved reset date and now must hold, which ties the claim to today.
		assertTrue("with today's date", TimeUtil.dataCompare(saved.getResetDate(), new Date()));
		expectText(h, "登陆奖励，金币 x100");
		gold = gold();
		tapImage(h, daily, "1s");
		assertEquals("a second tap on day 1 gives nothing", gold, gold());
		// The claimed mark covers the day's image; the rule itself, asked again the same day:
		GameManager game = GameManager.getInstance();
		// Called directly because the claimed mark now covers day 1's image; false together with
		// unchanged gold means the claim was refused.
		assertFalse("day 1 again the same day", game.claimDailyReward(1));
		assertEquals("gives nothing", gold, gold());
		expectText(h, "已经领取");
		assertFalse("day 2 the same day", game.claimDailyReward(2));
		assertEquals("gives nothing", gold, gold());
		expectText(h, "不能领取");
		tapImage(h, daily, "user/btn_close_sel.png");
		assertNull("closed", h.find(ResultDialog.class));
	}

	private static int[] wallet(int[] prize) {
		int[] now = new int[prize.length];
		now[0] = gold();
		// Odd indexes hold item ids and the following even index holds their count, so only index
		// 0 and the odd slots are filled.
		for (int i = 1; i < prize.length; i += 2) {
			// -1200 marks a diamonds entry; any other value is an item template counted in the
			// bag.
			now[i] = prize[i] == -1200 ? diamonds() : count(prize[i]);
		}
		return now;
	}

	private static void assertGiven(String what, int[] prize, int[] before, boolean given) {
		int[] now = wallet(prize);
		// When given is false every amount must be unchanged; when true each must rise by exactly
		// its count. For example, level 4 expects gold +1000 and item 8 +1.
		assertEquals(what + ": gold", before[0] + (given ? prize[0] : 0), now[0]);
		for (int i = 1; i < prize.length; i += 2) {
			assertEquals(what + ": item " + prize[i], before[i] + (given ? prize[i + 1] : 0), now[i]);
		}
	}
}
