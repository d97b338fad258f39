package com.zendalia.com.screen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.host.Host;

/**
 * Steps of a player on the world map that the tests share. Host.frames draws frames without moving
 * the clock, so tweens, schedules and the wheel would stand still: play moves it 1/60 s a frame.
 */
public final class MapPlay {

	private MapPlay() {
	}

	/** Frames at 60 a second. */
	public static void play(Host h, int frames) throws InterruptedException {
		for (int i = 0; i < frames; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			h.frames(1);
		}
	}

	/** Frames at 60 a second, at most max of them, until the condition holds; false if it never did. */
	public static boolean playUntil(Host h, BooleanSupplier condition, int max) throws InterruptedException {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
			play(h, 1);
		}
		return condition.getAsBoolean();
	}

	/** The visible images of the current scene that show the given file, on screen or not. */
	public static List<Image> images(Host h, String file) {
		List<Image> found = new ArrayList<>();
		collect(h.scene().getRoot(), file, found);
		return found;
	}

	/** The first visible image that shows the given file, or null. */
	public static Image image(Host h, String file) {
		List<Image> found = images(h, file);
		return found.isEmpty() ? null : found.get(0);
	}

	private static void collect(Actor actor, String file, List<Image> found) {
		if (!actor.isVisible()) {
			return;
		}
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
				&& String.valueOf(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture())
						.equals(file)) {
			found.add((Image) actor);
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				collect(child, file, found);
			}
		}
	}

	/** The hourly wheel of the first visit: a tap spins it, then the prize shows and its close button shuts it. */
	public static void closeWheel(Host h) throws InterruptedException {
		h.tap(640, 360);
		if (!playUntil(h, () -> h.find(LuckDetailDialog.class) != null, 2000)) {
			throw new AssertionError("the wheel showed no prize:\n" + h.describe());
		}
		h.tap(image(h, "luck/xx.png"));
	}
}
