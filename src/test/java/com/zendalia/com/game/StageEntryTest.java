/*
 * Checks the stage entry rules against the shared GameManager singleton, one call after another in
 * a single test, so each step starts from the gold, diamonds, cards and current stage the step
 * before it left. enterStage returns 1 when it enters, 0 when the stage is closed or the entry
 * price is short, and -2 when a picked card can be neither used nor bought. The entry price is set
 * by editing the cached StageTemplate of stage 1 in place. The try/finally restores that template
 * after the price steps.
 */
package com.zendalia.com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.screen.StagePlay;
import com.zendalia.entity.StageTemplate;
import com.zendalia.host.Host;

/**
 * The entry rules of a stage: only the stage after the last passed one may be entered; a stage
 * costs its entry gold (type 1001) or diamonds (type 1002); a picked booster card is used when
 * owned and bought for 10 diamonds when not; whatever is short refuses the entry and charges
 * nothing for the cards.
 */
@RunWith(RobolectricTestRunner.class)
public class StageEntryTest {

	@Test
	public void entryChargesTheStageCostAndMissingCardsOrRefuses() throws Exception {
		// Bringing a fresh host to the map sets up the GameManager and player data that every
		// later call reads.
		StagePlay.toMap(Host.start());
		GameManager gm = GameManager.getInstance();

		// Stage 2 is refused with 0 while stage 1 is still unpassed, and getCurrentStage stays
		// null, so no session was started by the refusal.
		assertEquals("stage 2 is closed before stage 1 is passed", 0, gm.enterStage(2, false, false, false));
		assertNull("and no stage is started", gm.getCurrentStage());
		assertEquals("stage 1 is open", 1, gm.enterStage(1, false, false, false));
		StageSession first = gm.getCurrentStage();

		// This is the template object held in Cache, not a copy; the changes below are seen by
		// enterStage directly.
		StageTemplate stage = (StageTemplate) Cache.stageTemplates.get(1);
		int openType = stage.getOpenType();
		int openValue = stage.getOptenValue();
		try {
			// No stage of the shipped data asks an entry price; stage 1 is given one here.
			stage.setOpenType(1001);
			stage.setOptenValue(300);
			int gold = gm.getPlayerData().getGold();
			assertEquals(1, gm.enterStage(1, false, false, false));
			assertEquals("type 1001 charges its gold", gold - 300, gm.getPlayerData().getGold());
			assertNotSame("a new stage is started", first, gm.getCurrentStage());

			// The price is one more than the gold owned, so the entry is short by exactly 1.
			stage.setOptenValue(gm.getPlayerData().getGold() + 1);
			StageSession current = gm.getCurrentStage();
			gold = gm.getPlayerData().getGold();
			assertEquals("too little gold refuses", 0, gm.enterStage(1, false, false, false));
			assertEquals("and charges nothing", gold, gm.getPlayerData().getGold());
			// assertSame proves a refusal leaves the running session untouched rather than
			// replacing it.
			assertSame(current, gm.getCurrentStage());

			stage.setOpenType(1002);
			stage.setOptenValue(5);
			int diamonds = gm.getPlayerData().getDiamonds();
			assertEquals(1, gm.enterStage(1, false, false, false));
			assertEquals("type 1002 charges its diamonds", diamonds - 5, gm.getPlayerData().getDiamonds());
		} finally {
			// Restoring here puts the shipped open type and value back even when an assertion
			// above fails.
			stage.setOpenType(openType);
			stage.setOptenValue(openValue);
		}

		int diamonds = gm.getPlayerData().getDiamonds();
		// With the second argument true the card counted by StagePlay.count(8) is picked; the
		// player owns one, so it is spent and no diamonds go.
		assertEquals(1, gm.enterStage(1, true, false, false));
		assertEquals("an owned card is used", 0, StagePlay.count(8));
		assertEquals("and costs no diamonds", diamonds, gm.getPlayerData().getDiamonds());
		// The same pick again finds no card 8 left, so 10 diamonds are charged instead.
		assertEquals(1, gm.enterStage(1, true, false, false));
		assertEquals("a missing card costs 10 diamonds", diamonds - 10, gm.getPlayerData().getDiamonds());

		// Spending all but 9 diamonds leaves the player exactly one short of the 10-diamond card
		// price.
		gm.spendDiamonds(gm.getPlayerData().getDiamonds() - 9);
		StageSession current = gm.getCurrentStage();
		// The third argument picks the card counted as 9; it is owned and must survive the refused
		// entry.
		assertEquals("9 diamonds cannot buy a card", -2, gm.enterStage(1, true, true, false));
		assertEquals("the owned gold card is kept", 1, StagePlay.count(9));
		assertEquals("and the diamonds", 9, gm.getPlayerData().getDiamonds());
		assertSame("no stage is started", current, gm.getCurrentStage());
		// Refused for the card, the entry price paid first is given back.
		stage.setOpenType(1001);
		stage.setOptenValue(300);
		int gold = gm.getPlayerData().getGold();
		// Gold is compared before and after, so the 300 gold entry price charged first must be
		// refunded when the card check fails.
		assertEquals(-2, gm.enterStage(1, true, true, false));
		assertEquals("the entry gold is given back", gold, gm.getPlayerData().getGold());
		stage.setOpenType(1002);
		stage.setOptenValue(5);
		// With the diamond price of 5 the balance must come back to 9, the refund covering the
		// entry diamonds as well.
		assertEquals(-2, gm.enterStage(1, true, true, false));
		assertEquals("the entry diamonds are given back", 9, gm.getPlayerData().getDiamonds());
	}
}
