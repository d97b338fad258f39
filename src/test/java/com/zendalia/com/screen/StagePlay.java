/*
 * Player actions for the fishing tests, built on a Host and Robolectric's shadow clock. play is
 * the core: each round checks a condition, then moves the clock on by FRAME and runs one host
 * frame, so every wait has a frame limit and returns false instead of hanging. The lookup and tap
 * helpers find pictures by the tail of their texture name. toMap, startStageOne and startFishing
 * must run in that order to reach fishing, and leave goes back to the map. fish finds a fish whose
 * centre lies over open sea, which castAtFish and tapFish then tap.
 */
package com.zendalia.com.screen;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishRewardPanel;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.SizedActor;
import com.zendalia.com.ui.StageStartDialog;
import com.zendalia.host.Host;

/**
 * What a player does in the fishing tests: lets time pass, finds a picture on the screen and taps
 * it, opens a stage from the map and taps the fish that swim by.
 */
public final class StagePlay {

	/**
	 * Added to the host's 16 ms a frame, so that a frame is the full 1/30 s a scene acts at most:
	 * fewer frames for the same play.
	 */
	static final Duration FRAME = Duration.ofMillis(17);

	private StagePlay() {
	}

	/** Runs frames of 1/30 s of game time until the condition holds; false if it never did. */
	public static boolean play(Host h, BooleanSupplier condition, int maxFrames) throws InterruptedException {
		// The condition is checked before each frame, so one that already holds costs no time.
		// With a limit of zero it is checked only once, at the end.
		for (int i = 0; i < maxFrames; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			// Advancing the shadow clock before the frame lets scenes that read the system clock
			// see the added time during that frame.
			ShadowSystemClock.advanceBy(FRAME);
			h.frames(1);
		}
		// One last check after the final frame, so a condition met by that frame still counts.
		return condition.getAsBoolean();
	}

	/** The first visible picture of the given file under the actor, or null. */
	public static Image image(Actor actor, String file) {
		// Null is accepted so callers may pass an actor that may be absent. A hidden actor is
		// skipped along with its whole subtree.
		if (actor == null || !actor.isVisible()) {
			return null;
		}
		// endsWith, unlike MapPlay's exact match, so the file may be given without its leading
		// folders. A short name can match several textures, and the first in child order wins.
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
				&& String.valueOf(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture())
						.endsWith(file)) {
			return (Image) actor;
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				Image found = image(child, file);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the picture of the given file in the current scene; fails when it is not shown. */
	public static void tap(Host h, String file) throws InterruptedException {
		Image picture = image(h.scene().getRoot(), file);
		if (picture == null) {
			throw new AssertionError(file + " is not on the screen:\n" + h.describe());
		}
		h.tap(picture);
	}

	/**
	 * Taps the actor's middle once nothing lies over it: shoals and effects are added above the
	 * scene's buttons, so one passing by takes a tap meant for them.
	 */
	public static void tapWhenClear(Host h, Actor actor) throws InterruptedException {
		// The centre is computed in stage coordinates once, before the wait, so the tap goes to
		// that spot even if the actor moves meanwhile.
		Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// hit with touchable true gives the topmost touchable actor at the point, and the wait
		// ends when that is the actor or one of its children. play's result is ignored, so after
		// 300 frames the tap is made regardless.
		play(h, () -> {
			Actor top = h.scene().hit(at.x, at.y, true);
			return top != null && top.isDescendantOf(actor);
		}, 300);
		h.tap(at.x, at.y);
	}

	/** Taps the sea at x, y once nothing lies over that spot. */
	public static void tapSea(Host h, float x, float y) throws InterruptedException {
		// The spot counts as clear when the topmost actor there is a SizedActor. The result is
		// ignored, so the tap follows after at most 300 frames.
		play(h, () -> h.scene().hit(x, y, true) instanceof SizedActor, 300);
		h.tap(x, y);
	}

	/** From the loading screen to the map; the hourly wheel, if it comes, is spun and its gift closed. */
	public static void toMap(Host h) throws InterruptedException {
		// The wheel shows on some visits only, so it is handled only when it is found.
		h.toMap();
		if (h.find(LuckWheel.class) != null) {
			h.tap(640, 360);
			if (!play(h, () -> h.find(LuckDetailDialog.class) != null, 2000)) {
				throw new AssertionError("the wheel gift did not show:\n" + h.describe());
			}
			tap(h, "luck/xx.png");
			// play with a condition that never holds is a plain wait of exactly that many frames;
			// here it lets the closed dialog go.
			play(h, () -> false, 5);
		}
	}

	/** On the map: taps stage node 1 and waits until its start dialog has grown and shaken (0.35 s). */
	public static StageStartDialog openStageOne(Host h) throws InterruptedException {
		// A fixed screen point of stage node 1, so this only works while the map shows the page
		// that holds it.
		h.tap(205, 330);
		play(h, () -> {
			StageStartDialog dialog = h.find(StageStartDialog.class);
			// Exact float equality, so this waits for the open animation's end values. If they
			// never come within 100 frames, whatever find returns is handed back, possibly null.
			return dialog != null && dialog.getX() == 200 && dialog.getScaleX() == 1;
		}, 100);
		return h.find(StageStartDialog.class);
	}

	/** On the map: taps stage node 1 and its start button; the stage scene opens. */
	public static FishLevel startStageOne(Host h) throws InterruptedException {
		openStageOne(h);
		// The start image inside the dialog; tap fails with the scene text when it is not shown.
		tap(h, "fish/pass1/ksyx.png");
		if (!play(h, () -> h.scene() instanceof FishLevel, 100)) {
			throw new AssertionError("the stage did not open:\n" + h.describe());
		}
		return (FishLevel) h.scene();
	}

	/** In a stage: waits for the shoal wheel, starts it and closes the shoal panel; fishing begins. */
	public static void startFishing(Host h) throws InterruptedException {
		// The start image appearing is taken as the shoal wheel having stopped; up to 1000 frames
		// are allowed.
		if (!play(h, () -> image(h.scene().getRoot(), "fish/zhuanpan/start.png") != null, 1000)) {
			throw new AssertionError("the shoal wheel did not stop:\n" + h.describe());
		}
		tap(h, "fish/zhuanpan/start.png");
		// The wait's result is ignored, and the next line taps whatever find returns.
		play(h, () -> h.find(FishRewardPanel.class) != null, 50);
		h.tap(h.find(FishRewardPanel.class));
		play(h, () -> false, 5);
	}

	/**
	 * BACK in a stage, then "leave" on the question; the map opens. The game answers BACK only
	 * once in 100 frames, so a short wait comes first.
	 */
	public static void leave(Host h) throws InterruptedException {
		// A fixed wait first, because an earlier BACK makes the game drop another one for 100
		// frames.
		play(h, () -> false, 100);
		h.back();
		// The leave image is looked up right after BACK, and tapWhenClear then waits until nothing
		// covers it.
		tapWhenClear(h, image(h.scene().getRoot(), "out/out.png"));
		if (!play(h, () -> h.scene() instanceof WordMapScreen, 300)) {
			throw new AssertionError("the map did not open:\n" + h.describe());
		}
		play(h, () -> false, 10);
	}

	/** A fish swimming in open water, where a tap reaches the sea (no button, panel or effect above it), or null. */
	public static FishActor fish(Host h) {
		return fish(h, h.scene().getRoot());
	}

	private static FishActor fish(Host h, Actor actor) {
		if (actor instanceof FishActor) {
			FishActor f = (FishActor) actor;
			// The fish's centre from its position and size, used both for the bounds check and as
			// the tap point.
			float x = f.getX() + f.getWidth() / 2;
			float y = f.getY() + f.getHeight() / 2;
			// Only a fish whose centre lies inside 150..1100 by 120..500, with a SizedActor
			// topmost at that centre, counts. A FishActor that fails is not searched inside
			// either.
			return f.isVisible() && x > 150 && x < 1100 && y > 120 && y < 500
					&& h.scene().hit(x, y, true) instanceof SizedActor ? f : null;
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				// Depth first, and the first match wins.
				FishActor found = fish(h, child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps where a fish swims, then waits until the hooks are back; false when no fish was in sight. */
	public static boolean castAtFish(Host h, FishingHook hook) throws InterruptedException {
		if (!play(h, () -> fish(h) != null, 200)) {
			return false;
		}
		// No frame runs between play's last true check and this call, so this finds the same fish
		// the condition saw.
		FishActor f = fish(h);
		h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
		// With the 5x attachment a tap casts an extra hook instead of the main one.
		play(h, () -> hook.getDirection() == 0 && hooks(h) == 1, 600);
		// True once a fish was tapped, whether or not the hooks came back within 600 frames.
		return true;
	}

	/** Casts the hook of the current stage or endless scene at a fish. */
	public static boolean castAtFish(Host h) throws InterruptedException {
		// Any scene that is not a FishLevel is cast to FishingScene, so calling this on another
		// scene throws ClassCastException.
		return castAtFish(h, h.scene() instanceof FishLevel ? ((FishLevel) h.scene()).hook : ((FishingScene) h.scene()).hook);
	}

	/** Taps where a fish swims (for a bomb or the power skill) and lets the effect play. */
	public static void tapFish(Host h) throws InterruptedException {
		if (!play(h, () -> fish(h) != null, 200)) {
			throw new AssertionError("no fish in sight:\n" + h.describe());
		}
		FishActor f = fish(h);
		h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
		// Sixty frames for the effect to play out; nothing checks that it did.
		play(h, () -> false, 60);
	}

	/** How many hooks are in the scene. */
	public static int hooks(Host h) {
		int count = 0;
		// Only the scene's top-level actors are counted, so a hook nested in a group is not seen.
		for (Actor actor : h.scene().getActors()) {
			if (actor instanceof FishingHook) {
				count++;
			}
		}
		return count;
	}

	/** How many of an item the player has. */
	public static int count(int itemId) {
		// The item is looked up by template id in the inventory, and no slot means the player has
		// none.
		com.zendalia.com.g.item.ItemSlot slot = GameManager.getInstance().getItemInventory().findItemByTemplate(itemId);
		return slot == null ? 0 : slot.getInfo().getCount();
	}

	/** True when a floating message with the given text is in the scene. */
	public static boolean message(Host h, String text) {
		// A plain substring search over the scene text, so any label containing the text counts.
		return h.describe().contains(text);
	}
}
