/*
 * Plays the fish puzzle from the hall. A tap that leaves two fish kinds on the board pays nothing,
 * solved boards pay gold and raise the best level, time running out buys 10 more seconds for gold,
 * and exiting saves the gold and best level. solve and tileSharingItsFish work on the board's
 * FishTile children through their fish index. After leaving, the test calls the scene's reward and
 * board methods directly to check coins paying first, rewards past 50%, and that a rebuilt board
 * never starts solved.
 */
package com.zendalia.com.fishpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tendcloud.tenddata.SdkContext;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.ui.GamePanel;
import com.zendalia.com.ui.HallPlay;
import com.zendalia.host.Host;

/** J8b: the fish puzzle, from the hall to the saved reward, and when a board counts as solved. */
@RunWith(RobolectricTestRunner.class)
public class LevelSceneTest {

	@Test
	public void solvedBoardsPayGoldAndRaiseTheBestLevelTimeCostsGold() throws Exception {
		Host h = HallPlay.toHall();
		int gold = HallPlay.player().getGold();
		HallPlay.tap(h, "game/qyc.png");
		LevelScene scene = h.find(LevelScene.class);
		assertNotNull("the puzzle opens", scene);

		// A tap that leaves two kinds of fish on the board pays nothing.
		h.tap(tileSharingItsFish(scene));
		assertFalse("two kinds of fish are not solved", scene.isSolved());
		assertEquals("nothing paid", gold, HallPlay.player().getGold());

		solve(h, scene);
		// 105 = 100 + 5.
		assertEquals("level 1 pays 100 + 5 gold", gold + 105, HallPlay.player().getGold());
		assertEquals("the best level is the next one", 2, HallPlay.player().getBestLevel());
		assertTrue("level 2 shows", HallPlay.shows(h, "第  2 关"));
		// Lets the next board arrive before checking it.
		HallPlay.wait(h, 1);
		assertFalse("a new board comes, not solved", scene.isSolved());
		solve(h, scene);
		// 425 = 105 + 120 + 200.
		assertEquals("level 2 pays 120, reaching 5% pays 200", gold + 105 + 120 + 200, HallPlay.player().getGold());
		assertEquals(3, HallPlay.player().getBestLevel());

		// Time up at level 3: 10 more seconds for (100 + 5 x 9) x 2 + 500 gold.
		assertTrue("time runs out", HallPlay.waitUntil(h, () -> h.find(ConfirmDialog.class) != null, 40));
		// 100 + 5 × 9 = 145, doubled to 290, plus 500 gives 790.
		assertTrue("more time is offered", HallPlay.shows(h, "消耗 790 金币增加 10 秒"));
		HallPlay.tap(h, "game/outbox/addtime.png");
		int won = gold + 425 - 790;
		assertEquals("the time cost 790 gold", won, HallPlay.player().getGold());
		HallPlay.wait(h, 1);
		solve(h, scene);
		assertEquals("and the puzzle goes on", 4, HallPlay.player().getBestLevel());
		// Solving level 3 pays 145, taking the best level to 4.
		won += 100 + 5 * 9;
		HallPlay.tap(h, "game/tuichuya.png");
		assertNull("exit leaves the puzzle", h.find(LevelScene.class));
		assertNotNull("for the hall", h.find(GamePanel.class));
		assertEquals(won, HallPlay.player().getGold());
		HallPlay.reopenHall(h);
		assertEquals("the gold is saved", won, HallPlay.saved().getGold());
		assertEquals("the best level is saved", 4, HallPlay.saved().getBestLevel());
		// The recorded events must include a draw_game event whose payload reports three levels
		// cleared.
		assertTrue("three levels are reported cleared", SdkContext.getEvents().stream()
				.anyMatch(e -> e.startsWith("draw_game") && e.contains("\"完成关数\":\"3\"")));

		// More time with 100 coins in the scene: they pay first, the gold the rest, and none are left.
		scene.coins = 100;
		new ResultDialogListener(new TimeUpCallback(scene), null).onAddTime();
		// Gold drops by costGold less the 100 coins spent first.
		assertEquals("the gold pays the rest", won - scene.costGold() + 100, HallPlay.player().getGold());
		assertEquals("the scene's coins are spent", 0, scene.coins);

		// Past 50% the rewards pay too: 56% gives 5 + 6 gold.
		scene.buildRewards(55);
		scene.refreshRewards();
		scene.collectReward(56);
		// The 11 gold from the 56% mark adds to the gold left after the purchase.
		assertEquals("56% pays", won - scene.costGold() + 100 + 11, HallPlay.player().getGold());

		// A new board never starts solved (on level 1, four tiles of two fish: 1 in 8 would).
		scene.level = 1;
		// With 40 rebuilds, a board that could start solved 1 time in 8 would slip through in only
		// about 0.5% of runs.
		for (int i = 0; i < 40; i++) {
			scene.fishBoard.remove();
			scene.rebuildBoard();
			assertFalse("board " + i + " starts unsolved", scene.isSolved());
		}
	}

	/** Taps each tile round to the fish of the first. */
	static void solve(Host h, LevelScene scene) throws InterruptedException {
		// Each tile is tapped at most three times until it shows the first tile's fish; a tile
		// still different after that leaves the board unsolved.
		int fish = ((FishTile) scene.fishBoard.getChildren().get(0)).getIndex();
		// toArray copies the children, so the loop is not disturbed by taps that change the board.
		for (Actor tile : scene.fishBoard.getChildren().toArray()) {
			for (int i = 0; i < 3 && ((FishTile) tile).getIndex() != fish; i++) {
				h.tap(tile);
			}
		}
	}

	/** A tile whose fish another tile shows too, so that turning it leaves the board unsolved. */
	static Actor tileSharingItsFish(LevelScene scene) {
		// libGDX's Array hands out two iterators in turn, so the loops may not share them.
		for (Actor tile : scene.fishBoard.getChildren().toArray()) {
			for (Actor other : scene.fishBoard.getChildren().toArray()) {
				if (other != tile && ((FishTile) other).getIndex() == ((FishTile) tile).getIndex()) {
					return tile;
				}
			}
		}
		// Reached only if all four tiles show different fish.
		throw new AssertionError("four tiles, at most three kinds of fish");
	}
}
