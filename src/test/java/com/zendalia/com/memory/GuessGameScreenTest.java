/*
 * Plays the memory game from the hall icon to the saved reward. The fish cards show face up while
 * they are remembered, then turn over, and the pick order appears as a CardSequence in game.cards.
 * Level 1 is cleared with right picks only, which checks the gold, diamond and best-level rewards.
 * On level 2 a wrong pick is made, another look is bought, and a right pick goes on. Leaving the
 * game and reopening the hall proves the values were written to storage. faceDown tells a card's
 * side by the image it shows, and card finds a face-down card that is, or is not, the next fish to
 * pick.
 */
package com.zendalia.com.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tendcloud.tenddata.SdkContext;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.GamePanel;
import com.zendalia.com.ui.HallPlay;
import com.zendalia.host.Host;

/** J8c: the memory game, from the hall to the saved reward; a right and a wrong pick. */
@RunWith(RobolectricTestRunner.class)
public class GuessGameScreenTest {

	@Test
	public void rightPicksPayGoldDiamondsAndTheBestLevelAWrongOneOffersAnotherLook() throws Exception {
		Host h = HallPlay.toHall();
		int gold = HallPlay.player().getGold();
		int diamonds = HallPlay.player().getDiamonds();
		HallPlay.tap(h, "game/jyk.png");
		GuessGameScreen game = h.find(GuessGameScreen.class);
		assertNotNull("the memory game opens", game);
		// Right after opening, the first card must not yet show the back image.
		assertFalse("the cards show their fish", faceDown(game.cardGrid.getCards().get(0)));
		MemoryCard low = (MemoryCard) game.cardGrid.getCards().get(0), high = (MemoryCard) game.cardGrid.getCards().get(2);
		assertEquals("the second row stands 10 px above the first", low.getY() + low.getHeight() + 10, high.getY(), 0);

		// After 3 s to remember them, the cards turn and the order to pick them in shows.
		assertTrue("the order shows", HallPlay.waitUntil(h, () -> game.cards.getParent() != null, 5));
		for (Object card : game.cardGrid.getCards()) {
			assertTrue("the cards are turned", faceDown(card));
		}
		CardSequence levelOne = game.cards;
		// Each pass takes one face-down right card; when level 1 is done game.level changes and
		// the loop ends, and if no right card is left card() throws.
		while (game.level == 1) {
			MemoryCard card = card(game, true);
			h.tap(card);
			assertFalse("a right pick turns up", faceDown(card));
			assertTrue("and is marked right", HallPlay.shows(card, "game/accept.png"));
		}
		// 5 + 200 makes the 205 gold that is expected on top of the starting balance.
		assertEquals("level 1 pays 5 + 200 gold", gold + 205, HallPlay.player().getGold());
		assertEquals("and beating 6% of the players one diamond", diamonds + 1, HallPlay.player().getDiamonds());
		assertEquals("the best level is the next one", 2, HallPlay.player().getBestLevel());
		assertTrue("level 2 shows", HallPlay.shows(h, "第2关"));

		// Level 2: a wrong pick offers another look for 1.5 x (4 x 5 + 200) gold.
		assertTrue("the next round's order shows",
				HallPlay.waitUntil(h, () -> game.cards != levelOne && game.cards.getParent() != null, 5));
		MemoryCard wrong = card(game, false);
		h.tap(wrong);
		assertTrue("the player is told", HallPlay.shows(h, "错误"));
		assertTrue("another look is offered", HallPlay.waitUntil(h, () -> h.find(ConfirmDialog.class) != null, 2));
		assertTrue(HallPlay.shows(h, "消耗330金币再看 一次"));
		HallPlay.tap(h, "game/outbox/see_again.png");
		assertNull("paying closes the offer", h.find(ConfirmDialog.class));
		// Net change so far: +205 from level 1, -330 for the look, which is 125 gold below the
		// start.
		assertEquals("the look cost 330 gold", gold + 205 - 330, HallPlay.player().getGold());
		for (Object card : game.cardGrid.getCards()) {
			assertFalse("all cards show their fish", faceDown(card));
		}
		// Waiting 3.5 s outlasts the 3 s showing time, so the cards have turned back by the check
		// below.
		HallPlay.wait(h, 3.5f);
		for (Object card : game.cardGrid.getCards()) {
			// Only the wrongly picked card stays face up; every other card must be face down
			// again.
			assertEquals("then all but the picked card turn again", card != wrong, faceDown(card));
		}
		MemoryCard right = card(game, true);
		h.tap(right);
		assertTrue("the round goes on", HallPlay.shows(right, "game/accept.png"));

		HallPlay.tap(h, "game/tuichuya.png");
		assertNull("exit leaves the game", h.find(GuessGameScreen.class));
		assertNotNull("for the hall", h.find(GamePanel.class));
		// The analytics events collected by SdkContext must hold a guess_game event whose
		// cleared-level count is 1, the level passed before the exit.
		assertTrue("one level is reported cleared", SdkContext.getEvents().stream()
				.anyMatch(e -> e.startsWith("guess_game") && e.contains("\"完成关数\":\"1\"")));
		// After the hall is reopened, saved() reads the stored player, so these checks fail if the
		// values lived only in memory.
		HallPlay.reopenHall(h);
		assertEquals("the gold is saved", gold + 205 - 330, HallPlay.saved().getGold());
		assertEquals("the diamond is saved", diamonds + 1, HallPlay.saved().getDiamonds());
		assertEquals("the best level is saved", 2, HallPlay.saved().getBestLevel());
	}

	/**
	 * A card is face down exactly when it shows the back image game/ka.png.
	 */
	static boolean faceDown(Object card) {
		return HallPlay.shows((MemoryCard) card, "game/ka.png");
	}

	/** A face-down card that is (or is not) the fish to pick next. */
	static MemoryCard card(GuessGameScreen game, boolean right) {
		for (Object card : game.cardGrid.getCards()) {
			MemoryCard fish = (MemoryCard) card;
			// Comparing the equality test with right lets one loop return either a matching card
			// or a non-matching one, but only among face-down cards.
			if (faceDown(fish) && (fish.getFishId() == game.cards.currentFishId()) == right) {
				return fish;
			}
		}
		throw new AssertionError("no such card");
	}
}
