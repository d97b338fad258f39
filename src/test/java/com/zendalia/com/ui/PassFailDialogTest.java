/*
 * Plays stage 1 twice through StagePlay until its time runs out, leaving the fail dialog once
 * through the retry-pack button and once through exit. Several things together show that a failed
 * stage changes nothing saved. The bag counts of items 11 to 13 are compared before and after the
 * unpaid retry. The analytics events collected by SdkContext must record the unpaid try. The
 * stored stage records and the cleared-stage value must be unchanged.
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

import com.tendcloud.tenddata.SdkContext;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.screen.StagePlay;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.host.Host;

/**
 * Job: a stage whose 150 seconds run out before its goal is met shows the fail dialog. Buying the
 * retry pack goes to the billing, which answers unpaid: nothing is given, the try is recorded and
 * the player is back on the map; exit returns to the map too. No stage record is written.
 */
@RunWith(RobolectricTestRunner.class)
public class PassFailDialogTest {

	@Test
	public void timeUpOffersAnUnpaidRetryOrExit() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		GameManager gm = GameManager.getInstance();
		// This is the sum of items 11, 12 and 13 before any play; the unpaid retry must leave it
		// unchanged.
		int items = StagePlay.count(11) + StagePlay.count(12) + StagePlay.count(13);

		StagePlay.startStageOne(h);
		StagePlay.startFishing(h);
		PassFailDialog dialog = runOutOfTime(h);
		assertNull("no result panel", h.find(ResultPanel.class));
		assertTrue("the retry pack is offered", h.describe().contains("购买强力道具帮助通关，仅需2元"));

		h.tap(image(dialog, "fish/pass1/cw.png"));
		assertTrue("the player is back on the map", play(h, () -> h.scene() instanceof WordMapScreen, 300));
		// The event is polled for up to 100 frames once the map shows, rather than read once.
		assertTrue("the unpaid try is recorded", play(h, () -> event("failure_dialog", "充值失败"), 100));
		assertEquals("an unpaid retry gives none of the pack's bombs, nets and hooks", items,
				StagePlay.count(11) + StagePlay.count(12) + StagePlay.count(13));

		StagePlay.startStageOne(h);
		StagePlay.startFishing(h);
		dialog = runOutOfTime(h);
		h.tap(image(dialog, "fish/pass1/out.png"));
		assertTrue("exit returns to the map", play(h, () -> h.scene() instanceof WordMapScreen, 300));
		assertTrue("a failed stage writes no record", StageRecordInfoStore.getInstance().load().isEmpty());
		assertEquals("and opens no further stage", 0, gm.getPlayerData().getMaxClearedStage());
	}

	private static PassFailDialog runOutOfTime(Host h) throws InterruptedException {
		// A frame is 1/30 s: the 150 s of stage 1 are 4500 frames.
		play(h, () -> h.find(PassFailDialog.class) != null, 4700);
		PassFailDialog dialog = h.find(PassFailDialog.class);
		assertNotNull("the fail dialog shows when the time is up:\n" + h.describe(), dialog);
		// 30 more frames run after the dialog appears and before its buttons are tapped.
		play(h, () -> false, 30);
		return dialog;
	}

	private static boolean event(String id, String text) {
		// Scans all recorded events for one that starts with the id and contains the text; their
		// order and any repeats do not matter.
		for (String event : SdkContext.getEvents()) {
			if (event.startsWith(id) && event.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
