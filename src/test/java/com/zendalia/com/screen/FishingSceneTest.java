/*
 * Plays the endless mode from the map. Fish cards are activated by hand, first too few and then
 * eight, to open the endless FishingScene at a picked multiplier. The scene's score panel,
 * casting, the bomb, five-hook and spin buttons and the power bar are then checked against the
 * run's stats, where stat 4 counts catches and stats 1 and 3 record what they earn. The end reuses
 * FishLevelTest's reflection helpers with this scene's own method names, then leaves through
 * StagePlay.leave.
 */
package com.zendalia.com.screen;

import static com.zendalia.com.screen.StagePlay.image;
import static com.zendalia.com.screen.StagePlay.play;
import static com.zendalia.com.screen.StagePlay.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.zendalia.com.screen.FishLevelTest.field;
import static com.zendalia.com.screen.FishLevelTest.fireWallAndIceBallTakeBoth;
import static com.zendalia.com.screen.FishLevelTest.hookTakesBoth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.ui.ChargeConfirmDialog;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.RandomRewardDialog;
import com.zendalia.com.ui.SizedActor;
import com.zendalia.entity.FishCard;
import com.zendalia.host.Host;

/**
 * Job: the endless mode. The map's endless button asks for a multiplier and opens the endless
 * scene once 8 fish cards are active; there the score panel offers quick money, taps cast the hook
 * and the bomb, five-hook, spin and full power bar buttons work; BACK leads back to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class FishingSceneTest {

	@Test
	public void endlessModeOpensWithEightCardsAndItsButtonsWork() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		GameManager gm = GameManager.getInstance();
		activate(gm, 3);
		// buildGuns gives a result once three cards are active, before the endless button is
		// tried.
		assertNotNull("three active cards lay out guns", new FishingStrategy(gm, 1).buildGuns());
		// Cards become active when a species is first caught in a stage; the test activates seven,
		// then an eighth, as that play would.
		activate(gm, 7);
		tap(h, "wordmap/button/infinite.png");
		// A condition that never holds lets the scene run the full count so the dialog can open.
		play(h, () -> false, 20);
		tap(h, "fish/pass1/ksyx.png");
		assertTrue("seven cards are not enough, and the player is told",
				play(h, () -> StagePlay.message(h, "必须激活8种以上图鉴开启无尽模式"), 100));
		// Refused, the player stays on the map.
		assertTrue(h.scene() instanceof WordMapScreen);

		activate(gm, 8);
		tap(h, "wordmap/button/infinite.png");
		play(h, () -> false, 20);
		// The option tapped here is the one the run later reports as multiplier 3.
		h.tap(image(h.find(RandomRewardDialog.class), "item/101.png"));
		tap(h, "fish/pass1/ksyx.png");
		assertTrue("eight cards open the endless scene", play(h, () -> h.scene() instanceof FishingScene, 100));
		FishingScene scene = (FishingScene) h.scene();
		StageSession run = gm.getCurrentStage();
		assertEquals("at the picked multiplier", 3, ((FishingStrategy) run).getMultiplier());

		StagePlay.tapWhenClear(h, image(scene.hud, "fish/jbbg.png"));
		play(h, () -> false, 3);
		assertNotNull("tapping the score panel offers quick money", h.find(ChargeConfirmDialog.class));
		h.tap(image(h.find(ChargeConfirmDialog.class), "fish/pass1/out.png"));
		assertNull("the offer closes", h.find(ChargeConfirmDialog.class));

		// Casts stop at the first catch and after 30 at the latest.
		for (int casts = 0; casts < 30 && run.getStat(4) == 0; casts++) {
			StagePlay.castAtFish(h, scene.hook);
		}
		assertTrue("a cast catches a fish", run.getStat(4) > 0);
		assertTrue("its coins count in the run", run.getStat(1) > 0 || run.getStat(3) > 0);

		// A catch may have dropped more cards of a kind (one catch in ten drops one).
		int bombs = StagePlay.count(11);
		StagePlay.tapWhenClear(h, scene.buttonLeft);
		assertEquals("the bomb uses item 11", bombs - 1, StagePlay.count(11));
		int caught = run.getStat(4);
		StagePlay.tapFish(h);
		assertTrue("the bomb catches the fish around it", run.getStat(4) > caught);

		int nets = StagePlay.count(12);
		StagePlay.tapWhenClear(h, scene.buttonMid);
		assertEquals("five hooks use item 12", nets - 1, StagePlay.count(12));
		// The five-hook cast needs a target, so the test waits for a fish and taps the middle of
		// its bounds.
		play(h, () -> StagePlay.fish(h) != null, 200);
		FishActor f = StagePlay.fish(h);
		h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
		assertTrue("one tap casts five hooks", StagePlay.hooks(h) >= 5);
		// The next step starts only once the extra hooks are gone and the main hook is back at
		// rest.
		play(h, () -> StagePlay.hooks(h) == 1 && scene.hook.getDirection() == 0, 1000);

		int strongHooks = StagePlay.count(13);
		StagePlay.tapWhenClear(h, scene.buttonRight);
		assertEquals("the spin uses item 13", strongHooks - 1, StagePlay.count(13));
		assertTrue(scene.buttonRight.isSelected());
		StagePlay.castAtFish(h, scene.hook);
		assertFalse("it lasts one cast", scene.buttonRight.isSelected());

		// Casting goes on until the bar reads 100, capped at 80 casts so a slow bar fails the
		// assertion.
		for (int casts = 0; casts < 80 && scene.powerBar.getSkillLevel() < 100; casts++) {
			StagePlay.castAtFish(h, scene.hook);
		}
		assertEquals("casting fills the power bar", 100, scene.powerBar.getSkillLevel());
		StagePlay.tapWhenClear(h, scene.powerBar);
		caught = run.getStat(4);
		StagePlay.tapFish(h);
		assertTrue("the full bar catches the fish around the tap", run.getStat(4) > caught);
		play(h, () -> false, 2);
		// Only a power fish among the catch (10) or a miss (3) gives some back.
		assertTrue("and empties", scene.powerBar.getSkillLevel() < 30);

		run.useItem(1002);
		play(h, () -> false, 2);
		// The tap below is made only once the hit test at 640, 300 finds a SizedActor there.
		play(h, () -> h.scene().hit(640, 300, true) instanceof SizedActor, 300);
		int gold = gm.getPlayerData().getGold();
		h.tap(640, 300);
		// The new hook costs the run's base reward, one cast's price.
		assertEquals("with the 5x attachment a new hook costs one cast", gold - ((FishingStrategy) run).getBaseReward(),
				gm.getPlayerData().getGold());

		// The fire wall and the ice ball take each fish in their area, two next in the list too.
		List fishes = (List) field(FishingScene.class, "fishList").get(scene);
		fireWallAndIceBallTakeBoth(h, fishes, scene, scene.hook, "activateSkillEffect", "collectFireFish", "collectIceFish");
		// In bonus mode the hook goes on after a catch; every shot hits here.
		field(FishingStrategy.class, "random").set(run, new RandomHelper() {
			@Override
			public int nextInt(int upper) {
				return 0;
			}
		});
		// Bonus mode is switched on only for the one sweep and switched off again right after.
		scene.inBonus = true;
		assertTrue("the bonus hook takes both", hookTakesBoth(fishes, scene, scene.hook, "handleHookCollision"));
		scene.inBonus = false;

		StagePlay.leave(h);
	}

	/**
	 * Marks the first cards of the map's iteration order active with statu 1; later cards are left
	 * as they are, so activate(7) after activate(3) activates four more and no call ever
	 * deactivates a card.
	 */
	private static void activate(GameManager gm, int cards) {
		int active = 0;
		for (Object o : gm.getFishCards().values()) {
			FishCard card = (FishCard) o;
			if (active++ < cards) {
				card.setStatu(1);
			}
		}
	}
}
