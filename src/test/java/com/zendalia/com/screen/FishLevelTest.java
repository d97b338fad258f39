/*
 * Plays stage one of the regular fishing scene with the StagePlay helpers: the shoal wheel, the
 * new player's guide, the quick money offer, the BACK prompt, casting until a catch, the three
 * item slots and the power bar. It ends with a few unit checks of the side panel mood, coin
 * streams and slide paths. The second test reaches the scene's private fish list and its private
 * sweep methods by reflection. It places two fish next to each other in that list and checks that
 * one sweep removes both. The static helpers field, call, fireWallAndIceBallTakeBoth and
 * hookTakesBoth are shared with FishingSceneTest, which passes the names of its own scene's
 * methods.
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.motion.SlideMotion;
import com.zendalia.com.motion.Step;
import com.zendalia.com.ui.ChargeConfirmDialog;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.LuckyWheel;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.util.FishMath;
import com.zendalia.host.Host;

/**
 * Job: playing a stage. The shoal wheel (again costs 5 diamonds) leads to the shoal panel; then
 * taps on the sea cast the hook, caught fish pay gold, the item slots 11 (bomb), 12 (five hooks)
 * and 13 (strong hook) and the full power bar work, the score panel offers quick money and BACK
 * asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the new player's guide shows in the first stage played
public class FishLevelTest {

	@Test
	public void fishingCatchesForGoldWithItemsPowerAndOffers() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		GameManager gm = GameManager.getInstance();
		FishLevel level = StagePlay.startStageOne(h);

		int diamonds = gm.getPlayerData().getDiamonds();
		// The wheel's again button must appear within the play limit before it can be tapped.
		assertTrue(play(h, () -> image(h.scene().getRoot(), "fish/zhuanpan/again.png") != null, 1000));
		tap(h, "fish/zhuanpan/again.png");
		assertEquals("rolling the shoal again costs 5 diamonds", diamonds - 5, gm.getPlayerData().getDiamonds());
		assertNotNull("a new player's guide points at the stage's requirement", image(h.scene().getRoot(), "guid/requirement.png"));
		StagePlay.startFishing(h);
		assertNull("the wheel has gone", h.find(LuckyWheel.class));
		assertNotNull("and then at the power skill", image(h.scene().getRoot(), "guid/use_skill.png"));

		StagePlay.tapWhenClear(h, image(level.scorePanel, "fish/jbbg.png"));
		// A condition that never holds just lets the scene run the full count, here long enough
		// for the offer dialog to appear.
		play(h, () -> false, 3);
		assertNotNull("tapping the score panel offers quick money", h.find(ChargeConfirmDialog.class));
		h.tap(image(h.find(ChargeConfirmDialog.class), "fish/pass1/out.png"));
		assertNull("the offer closes", h.find(ChargeConfirmDialog.class));

		play(h, () -> false, 100);
		h.back();
		assertTrue("BACK asks before leaving", h.describe().contains("要离开捕鱼界面吗?"));
		tap(h, "out/cancel.png");
		assertNull("cancel keeps fishing", h.find(OutDialog.class));

		int gold = gm.getPlayerData().getGold();
		int casts = 0;
		// Casting stops at the first catch, and after 30 casts at the latest, so a run of misses
		// fails the assertion below instead of looping forever.
		while (gm.getStageStat(1) == 0 && casts < 30) {
			StagePlay.castAtFish(h, level.hook);
			casts++;
		}
		assertEquals("a fish is caught", 1, gm.getStageStat(1));
		play(h, () -> false, 2);
		assertTrue("the goal panel counts it", h.describe().contains("\"1/6\""));
		// The balance must stay above what the casts alone cost; for example after 4 casts from
		// 1000 gold it must end above 960, which only a paying catch allows.
		assertTrue("each cast costs 10 gold and the fish pays gold",
				gm.getPlayerData().getGold() > gold - casts * 10);

		// A catch may have dropped more cards of a kind (one catch in ten drops one).
		int strongHooks = StagePlay.count(13);
		StagePlay.tapWhenClear(h, level.skillButton3);
		assertTrue("slot 13 is picked", level.skillButton3.isSelected());
		assertEquals("item 13 is used", strongHooks - 1, StagePlay.count(13));
		StagePlay.tapSea(h, 20, 560);
		// Waits until the hook is back at rest and only the main hook remains before checking that
		// the slot is no longer selected.
		play(h, () -> level.hook.getDirection() == 0 && StagePlay.hooks(h) == 1, 600);
		assertFalse("the strong hook lasts one cast", level.skillButton3.isSelected());

		int nets = StagePlay.count(12);
		StagePlay.tapWhenClear(h, level.skillButton2);
		assertEquals("item 12 is used", nets - 1, StagePlay.count(12));
		StagePlay.tapSea(h, 20, 560);
		// The scene dump is added to the message to show the hooks present if the check fails.
		assertTrue("the net casts five hooks:\n" + h.describe(), StagePlay.hooks(h) >= 5);
		play(h, () -> StagePlay.hooks(h) == 1 && level.hook.getDirection() == 0, 1000);
		assertEquals("the extra hooks go once reeled in", 1, StagePlay.hooks(h));

		int bombs = StagePlay.count(11);
		StagePlay.tapWhenClear(h, level.skillButton1);
		assertEquals("item 11 is used", bombs - 1, StagePlay.count(11));
		int caught = gm.getStageStat(1);
		// Gold and fry stats are summed because each fish the bomb takes adds to one or the other.
		int won = gm.getCurrentStage().getStat(1) + gm.getCurrentStage().getStat(3);
		StagePlay.tapFish(h);
		assertTrue("the bomb catches the fish around it", gm.getStageStat(1) > caught);
		assertTrue("each pays gold or gives a fry",
				gm.getCurrentStage().getStat(1) + gm.getCurrentStage().getStat(3) > won);

		// Leaving and starting stage one again gives a new FishLevel; the power bar checks use
		// this new scene.
		StagePlay.leave(h);
		FishLevel again = StagePlay.startStageOne(h);
		StagePlay.startFishing(h);

		// The power meter is kept with the player between stages; the test starts with it full.
		gm.getPlayerData().setPower(100);
		// The scene runs briefly so the bar takes up the power value set just before.
		play(h, () -> false, 2);
		StagePlay.tapWhenClear(h, again.energyBar);
		int before = gm.getStageStat(1);
		StagePlay.tapFish(h);
		assertTrue("the full power bar catches the fish around the tap", gm.getStageStat(1) > before);
		// Only a power fish among the catch (10) or a miss (3) gives some back.
		assertTrue("and empties", gm.getPlayerData().getPower() < 30);

		// A new mood plays its full time even when set while the previous one's timer runs.
		again.sidePanel.setState(2);
		again.sidePanel.act(1.9f);
		again.sidePanel.setState(3);
		for (int i = 0; i < 3; i++) {
			again.sidePanel.act(0.2f);
		}
		assertTrue("the sad mood still shows", h.describe().contains("meirenyuku"));
		// 30 gold flies as three coins, which call the ready callback once.
		int[] ready = { 0 };
		GoldCoinStream coins = new GoldCoinStream(new Vector2(), new Vector2(), 30);
		coins.setCallback(() -> ready[0]++);
		// One act of 2 s lets all three coins finish, and the counter shows the callback ran only
		// once.
		coins.act(2f);
		assertEquals(1, ready[0]);
		// A leftward fixed path starts at the right edge, x 1800 less the first index 0.
		List path = ((SlideMotion) SlideMotion.getInstance(-1, 1800, 300)).buildFixedPath();
		assertEquals(1800, ((Step) path.get(0)).getX());
	}

	@Test
	public void theFireWallTheIceBallAndTheStrongHookTakeTwoFishNextInTheList() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		FishLevel level = StagePlay.startStageOne(h);
		StagePlay.startFishing(h);
		// This is the scene's live list; the sweep methods remove taken fish from it, which
		// takesBoth checks.
		List fishes = (List) field(FishLevel.class, "fishes").get(level);
		fireWallAndIceBallTakeBoth(h, fishes, level, level.hook, "triggerSkillEffect", "collectFireFish", "collectSnowFish");

		// The strong hook goes on after a catch; every shot hits here.
		field(StageSession.class, "random").set(GameManager.getInstance().getCurrentStage(), new RandomHelper() {
			@Override
			public int nextInt(int upper) {
				return 0;
			}
		});
		level.skipHitEffects = true;
		assertTrue("the strong hook takes both", hookTakesBoth(fishes, level, level.hook, "checkHookCollisions"));
		// Both fish taken by the single sweep end up among the hook's items.
		assertEquals(2, level.hook.getItems().size());
	}

	/**
	 * Once six fish swim, fires a fire wall and then an ice ball at 600, 300 through the scene's own
	 * trigger; each sweep takes two fish next in the list.
	 */
	static void fireWallAndIceBallTakeBoth(Host h, List fishes, Object scene, FishingHook hook, String trigger,
			String fireSweep, String iceSweep) throws Exception {
		// The wait needs at least six fish in the list before the first two are taken.
		assertTrue(play(h, () -> fishes.size() >= 6, 1000));
		// Display mode 2 makes the trigger below start the fire wall, and mode 3 the ice ball.
		hook.setDisplayMode(2);
		call(scene, trigger, new Vector2(600, 300));
		// The two fish are placed 20 px right of the trigger point at 600, 300.
		assertTrue("the fire wall takes both", takesBoth(fishes, 620, 300, false, scene, fireSweep));
		hook.setDisplayMode(3);
		call(scene, trigger, new Vector2(600, 300));
		assertTrue("the ice ball takes both", takesBoth(fishes, 620, 300, false, scene, iceSweep));
	}

	/** Starts the hook and sweeps it once over two fish next in the list, put at its tip. */
	static boolean hookTakesBoth(List fishes, Object scene, FishingHook hook, String sweep) throws Exception {
		hook.startGrowing();
		// The tip is computed from the hook's rotation, its height as length and its origin; the
		// fish are placed there.
		Vector2 tip = FishMath.getPosition(hook.getRotation(), hook.getHeight(), hook.getX(), hook.getY());
		return takesBoth(fishes, tip.x, tip.y, true, scene, sweep, hook);
	}

	static Field field(Class<?> owner, String name) throws Exception {
		Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** Calls the scene's (private) method of that name. */
	static void call(Object scene, String name, Object... args) throws Exception {
		// getDeclaredMethods lists only methods the scene's own class declares, so a method
		// declared only in a superclass is not found and the call does nothing. Every overload
		// with the name is invoked with the same arguments.
		for (Method m : scene.getClass().getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				m.invoke(scene, args);
			}
		}
	}

	/**
	 * Puts the first two fish of the scene's list at x, y (for a hook, the middle of their hit box
	 * there), sweeps once and tells whether both have left the list: taking one must not skip the
	 * next.
	 */
	private static boolean takesBoth(List fishes, float x, float y, boolean hook, Object scene, String sweep, Object... args)
			throws Exception {
		// The list must hold at least two fish; both are kept so their removal can be checked
		// after the sweep.
		FishActor[] two = { (FishActor) fishes.get(0), (FishActor) fishes.get(1) };
		for (FishActor f : two) {
			// For a hook the fish is shifted so the middle of its hit box sits on the tip: a fish
			// 120 wide and 60 high at a tip of 600, 300 goes to 530, 255 (7/12 of 120 is 70, and
			// 180/4 is 45).
			f.setPosition(hook ? x - f.getWidth() * 7 / 12 : x, hook ? y - (f.getWidth() + f.getHeight()) / 4 : y);
		}
		call(scene, sweep, args);
		return !fishes.contains(two[0]) && !fishes.contains(two[1]);
	}
}
