/*
 * Plays from launch into stage one and has the main game show its mini-game gate, as a dropped
 * ticket would. It then taps the gate and checks that the stage's frozen flag is set while a
 * mini-game is open. Tapping the game's exit must clear that flag again. StagePlay supplies the
 * navigation and the taps by texture, and miniGame tells which of the four games opened.
 */
package com.zendalia.com.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.fishing.FishStage;
import com.zendalia.com.fishpuzzle.LevelScene;
import com.zendalia.com.memory.GuessGameScreen;
import com.zendalia.com.ui.HallPlay;
import com.zendalia.com.wheel.WheelGame;
import com.zendalia.host.Host;

/** J8: the gate that a dropped ticket opens in a stage, to one of the four mini-games at random. */
@RunWith(RobolectricTestRunner.class)
public class MiniGameGateTest {

	@Test
	public void theGateOpensAMiniGameWhileTheStageWaits() throws Exception {
		Host h = Host.start();
		HallPlay.longTracks();
		StagePlay.toMap(h);
		FishLevel level = StagePlay.startStageOne(h);
		StagePlay.startFishing(h);

		Cache.mainGame.showMiniGameGate(); // as a dropped ticket does
		StagePlay.tap(h, "fish/gate.png");
		assertTrue("the stage waits", level.frozen);
		assertNull("the gate goes", StagePlay.image(h.scene().getRoot(), "fish/gate.png"));
		Actor game = miniGame(h);
		assertNotNull("a mini-game opens", game);
		// The wheel game's exit image differs from that of the other three, so the texture tapped
		// depends on which game opened.
		StagePlay.tap(h, game instanceof WheelGame ? "game/tclp.png" : "game/tuichuya.png");
		assertNull("its exit leaves it", miniGame(h));
		assertFalse("and the stage goes on", level.frozen);
	}

	static Actor miniGame(Host h) {
		// Checks the four kinds in turn and returns the first one found. It returns null when none
		// is in the scene, which is how leaving the game is confirmed.
		for (Class<? extends Actor> kind : new Class[] { FishStage.class, LevelScene.class, GuessGameScreen.class, WheelGame.class }) {
			if (h.find(kind) != null) {
				return h.find(kind);
			}
		}
		return null;
	}
}
