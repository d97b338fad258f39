/*
 * Plays the hit-fish game from the hall through the HallPlay helpers. Catches pay gold, the 17th
 * catch reaches the first reward mark, running out of time offers more time for gold, and leaving
 * returns to the hall with gold and best catch saved. The test then calls LevelEntry.claim and the
 * time-up listener directly to check diamond rewards and coins being spent before gold. Gold is
 * tracked as a running offset from the amount held on entering the hall.
 */
package com.zendalia.com.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.GamePanel;
import com.zendalia.com.ui.HallPlay;
import com.zendalia.com.ui.HitRewardPanel;
import com.zendalia.host.Host;

/** J8a: the hit-fish game, from the hall to the saved reward. */
@RunWith(RobolectricTestRunner.class)
public class FishStageTest {

	@Test
	public void catchesPayGoldTheFivePercentMarkPaysItsRewardTimeCostsGold() throws Exception {
		Host h = HallPlay.toHall();
		int gold = HallPlay.player().getGold();
		HallPlay.tap(h, "game/ddk.png");
		FishStage stage = h.find(FishStage.class);
		assertNotNull("the hit-fish game opens", stage);

		// Each fish pays 5 gold; the 17th beats 5% of the players, which pays the 200 of that mark.
		for (int i = 0; i < 16; i++) {
			// Every tap goes to whatever fish is first in the stage's list at that moment.
			h.tap((FishCatchActor) stage.fishes.get(0));
		}
		// 16 catches × 5 gold = 80.
		assertEquals("16 fish pay 5 gold each", gold + 80, HallPlay.player().getGold());
		assertTrue("the count shows", HallPlay.shows(h, "数量:16"));
		h.tap((FishCatchActor) stage.fishes.get(0));
		// 17 × 5 = 85, plus the mark's 200.
		assertEquals("the 17th pays 5 and the 5% mark 200", gold + 85 + 200, HallPlay.player().getGold());
		assertEquals("the best catch is kept", 17, HallPlay.player().getBestCatch());
		// Lets the game run before the mark panel is looked up.
		HallPlay.wait(h, 1);
		HitRewardPanel mark = h.find(HitRewardPanel.class);
		assertTrue("the first mark is the 5% one", HallPlay.shows(mark, "击败 5%"));
		assertTrue("and shows it is won", HallPlay.shows(mark, "game/dc1.png"));

		// Time up: 10 more seconds for 5 x 200 + 500 gold.
		assertTrue("time runs out", HallPlay.waitUntil(h, () -> h.find(ConfirmDialog.class) != null, 60));
		assertTrue("more time is offered", HallPlay.shows(h, "消耗 1500 金币增加 10 秒"));
		HallPlay.tap(h, "game/outbox/addtime.png");
		assertNull("buying time closes the offer", h.find(ConfirmDialog.class));
		// 285 = 80 + 5 + 200 won so far, less the 1500 paid.
		assertEquals("the time cost 1500 gold", gold + 285 - 1500, HallPlay.player().getGold());
		HallPlay.wait(h, 5);
		assertNull("and the game goes on", h.find(ConfirmDialog.class));
		h.tap((FishCatchActor) stage.fishes.get(0));
		// The best catch rises to 18, so this catch counted and paid its 5 gold.
		assertEquals("catching goes on", 18, HallPlay.player().getBestCatch());
		assertTrue("time runs out again", HallPlay.waitUntil(h, () -> h.find(ConfirmDialog.class) != null, 60));
		HallPlay.tap(h, "game/outbox/out.png");
		assertNull("out leaves the game", h.find(FishStage.class));
		assertNotNull("for the hall", h.find(GamePanel.class));

		// 290 adds the 18th catch's 5 gold to the 285.
		int won = gold + 290 - 1500;
		assertEquals(won, HallPlay.player().getGold());
		HallPlay.reopenHall(h);
		assertEquals("the gold is saved", won, HallPlay.saved().getGold());
		assertEquals("the best catch is saved", 18, HallPlay.saved().getBestCatch());

		// A mark past 50% pays diamonds, saved at once.
		int diamonds = HallPlay.player().getDiamonds();
		// A LevelEntry with reward 7 and reward type 1 is claimed directly, away from the panel,
		// to reach the diamond path.
		LevelEntry entry = new LevelEntry();
		entry.setReward(7);
		entry.setRewardType(1);
		entry.claim();
		assertEquals("the mark paid diamonds", diamonds + 7, HallPlay.player().getDiamonds());
		assertEquals("and no gold", won, HallPlay.player().getGold());
		assertEquals("the diamonds are saved", diamonds + 7, HallPlay.saved().getDiamonds());

		// Time bought with 500 coins held: they pay first, gold the rest.
		stage.coins = 500;
		// Fires the add-time purchase directly, without the dialog on screen.
		new TimeUpDialogListener(new TimeUpCallback(stage, 0), 0, null).onAddTime();
		// Gold falls only by the cost minus the 500 coins already held.
		assertEquals(won - (stage.getCost() - 500), HallPlay.player().getGold());
		assertEquals("the coins are spent", 0, stage.coins);
	}
}
