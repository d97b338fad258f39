/*
 * Drives the mini-game hall through HallPlay, starting from a new player and ending with a refused
 * entry. It opens the hall and checks its help popup, then enters games under each cost rule and
 * checks the ticket count, the gold and the saved player after each step. The order matters: the
 * ticket game runs first and spends one of the three starting tickets, and the wheel then shows a
 * free entry. The last two tickets are removed next, so the memory and puzzle entries fall back to
 * gold.
 */
package com.zendalia.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.fishing.FishStage;
import com.zendalia.com.fishpuzzle.LevelScene;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.memory.GuessGameScreen;
import com.zendalia.com.wheel.WheelGame;
import com.zendalia.host.Host;

/** J8: the mini-game hall: its help, its close button and what each entry costs. */
@RunWith(RobolectricTestRunner.class)
public class GamePanelTest {

	@Test
	public void helpCloseAndEntryByTicketGoldOrNeither() throws Exception {
		// Gold is read after toHall has paid the welcome reward, so every later gold check is
		// measured against this value.
		Host h = HallPlay.toHall();
		int gold = HallPlay.player().getGold();
		assertEquals("a new player has three tickets", 3, HallPlay.tickets());
		assertTrue("the hall shows the tickets", HallPlay.shows(h, "X 3"));
		assertTrue("the hall shows the gold", HallPlay.shows(h, String.valueOf(gold)));

		HallPlay.tap(h, "fish/zhuanpan/wen.png");
		assertNotNull("the help opens", h.find(MarkPopup.class));
		h.tap(h.find(MarkPopup.class));
		assertNull("a tap closes the help", h.find(MarkPopup.class));

		// With a ticket, entry takes the ticket and no gold.
		HallPlay.tap(h, "game/ddk.png");
		assertNotNull("the hit-fish game opens", h.find(FishStage.class));
		assertEquals("entry took a ticket", 2, HallPlay.tickets());
		assertEquals("entry took no gold", gold, HallPlay.player().getGold());
		HallPlay.tap(h, "game/tuichuya.png");
		assertNull("its exit leaves the game", h.find(FishStage.class));
		assertTrue("the hall shows the ticket gone", HallPlay.shows(h, "X 2"));

		// The wheel is free.
		HallPlay.tap(h, "game/xyl.png");
		assertNotNull("the wheel opens", h.find(WheelGame.class));
		assertEquals("the wheel took no ticket", 2, HallPlay.tickets());
		assertEquals("the wheel took no gold", gold, HallPlay.player().getGold());
		HallPlay.tap(h, "game/tclp.png");
		assertNull("its back button leaves the wheel", h.find(WheelGame.class));

		// Without tickets, entry costs 1500 gold.
		GameManager.getInstance().getItemInventory().useItemByTemplate(17, 2);
		HallPlay.tap(h, "game/jyk.png");
		assertNotNull("the memory game opens", h.find(GuessGameScreen.class));
		assertEquals("entry took 1500 gold", gold - 1500, HallPlay.player().getGold());
		// The message is polled for up to 3 s of game time, about 90 frames, rather than checked
		// once right after the tap.
		assertTrue("the player is told", HallPlay.waitUntil(h, () -> HallPlay.shows(h, "进入游戏消耗1500金币！"), 3));
		HallPlay.tap(h, "game/tuichuya.png");

		HallPlay.tap(h, "user/btn_close_sel.png");
		assertNull("the close button shuts the hall", h.find(GamePanel.class));
		// Reopening the hall is what writes the player to the store, so saved() reflects the
		// 1500-gold charge only after this call.
		HallPlay.openHall(h);
		assertEquals("the hall saves the gold as it opens", gold - 1500, HallPlay.saved().getGold());

		// With neither a ticket nor 1500 gold, the game does not open and the player is told so.
		HallPlay.player().setGold(1499);
		HallPlay.tap(h, "game/qyc.png");
		assertNull("the puzzle stays shut", h.find(LevelScene.class));
		assertEquals("no gold was taken", 1499, HallPlay.player().getGold());
		assertTrue("the player is told", HallPlay.waitUntil(h, () -> HallPlay.shows(h, "无入场券，进入需消耗1500金币，当前金币不足！"), 3));
	}
}
