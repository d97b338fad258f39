/*
 * Passes stage 1 by casting at fish through StagePlay and checks the result panel's fish count and
 * stars. After leaving by exit it reads the stage record, the fish cards and the player back from
 * their stores. It then sets the guide step past the tutorial, starts stage 2 from the map and
 * leaves its result panel by continue, which must lead to stage 3's start dialog. Both stages are
 * played by fishUntilResult.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.screen.StagePlay.image;
import static com.zendalia.com.screen.StagePlay.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.cache.FishCardStore;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.screen.FishLevel;
import com.zendalia.com.screen.StagePlay;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.host.Host;

/**
 * Job: a stage whose goal is met shows the result panel with its stars and takings; exit returns
 * to the map, continue opens the next stage's start dialog. The stage record, the fish cards, the
 * player and the stage rewards are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultPanelTest {

	@Test
	public void passedStageShowsStarsSavesAndGoesOn() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		GameManager gm = GameManager.getInstance();
		// Gold cards, item 9, before play; the stage reward and any dropped cards are added to
		// this count.
		int cards = StagePlay.count(9);

		StagePlay.startStageOne(h);
		StagePlay.startFishing(h);
		fishUntilResult(h);
		ResultPanel panel = h.find(ResultPanel.class);
		// One cast may land two fish, so the last catch can take the count past the goal of 6.
		int caught = gm.getCurrentStage().getStat(4);
		// Catches may drop gold cards too (one catch in ten drops a card).
		Integer dropped = (Integer) gm.getCurrentStage().getCollectedItems().get(9);
		assertTrue("at least six fish caught: " + caught, caught >= 6);
		assertTrue("the panel shows the count", h.describe().contains("捕鱼总数：" + caught));
		// Counts which of the three star images the panel shows.
		int stars = 0;
		for (String star : new String[] {"fish/pass1/xx1.png", "fish/pass1/xx2.png", "fish/pass1/xx3.png"}) {
			stars += image(panel, star) == null ? 0 : 1;
		}
		assertTrue("a quick pass shows stars: " + stars, stars >= 1);

		h.tap(image(panel, "fish/pass1/out.png"));
		assertTrue("exit returns to the map", play(h, () -> h.scene() instanceof WordMapScreen, 300));
		StageRecordInfo record = null;
		// If several records have node 1, the last one read is kept.
		for (Object o : StageRecordInfoStore.getInstance().load()) {
			if (((StageRecordInfo) o).getNodeId() == 1) {
				record = (StageRecordInfo) o;
			}
		}
		assertNotNull("the stage record is saved", record);
		assertEquals("with the stars shown", stars, record.getStar());
		assertTrue("and the score", record.getScore() > 0);
		assertEquals("stage 2 is open now, and that is saved", 1, PlayerInfoStore.getInstance().load().getMaxClearedStage());
		int active = 0;
		for (Object o : FishCardStore.getInstance().load()) {
			active += ((FishCard) o).getStatu() == 1 ? 1 : 0;
		}
		assertTrue("the caught species' cards are active and saved", active >= 1);
		// For example, 2 cards before and one dropped expects 2 + 1 + 1 = 4.
		assertEquals("the stage reward (a gold card) is given", cards + 1 + (dropped == null ? 0 : dropped), StagePlay.count(9));

		// The continue button shows after guide step 1006, which needs the power skill (1005) and
		// the map's next hint; the test sets the guide step as after the tutorial.
		gm.getPlayerData().setGuideStep(1007);
		play(h, () -> false, 10);
		// This screen position opens stage 2's start dialog on the map, and frames are run before
		// and after it.
		h.tap(320, 455);
		play(h, () -> false, 10);
		StagePlay.tap(h, "fish/pass1/ksyx.png");
		assertTrue("stage 2 opens", play(h, () -> h.scene() instanceof FishLevel, 100));
		StagePlay.startFishing(h);
		fishUntilResult(h);
		h.tap(image(h.find(ResultPanel.class), "fish/pass1/xyg.png"));
		assertTrue("continue returns to the map", play(h, () -> h.scene() instanceof WordMapScreen, 300));
		assertTrue("and opens stage 3's start dialog",
				play(h, () -> h.find(StageStartDialog.class) != null && h.describe().contains("\"3\""), 50));
		assertNull(h.find(ResultPanel.class));
	}

	private static void fishUntilResult(Host h) throws InterruptedException {
		// At most 80 casts, stopping as soon as the panel shows; the panel may still appear after
		// the loop, so a wait follows.
		for (int casts = 0; casts < 80 && h.find(ResultPanel.class) == null; casts++) {
			StagePlay.castAtFish(h);
		}
		assertTrue("the stage is passed:\n" + h.describe(), play(h, () -> h.find(ResultPanel.class) != null, 100));
		// 30 more frames run before the caller taps the panel's buttons.
		play(h, () -> false, 30);
	}
}
