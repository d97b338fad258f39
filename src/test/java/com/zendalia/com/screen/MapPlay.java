/*
 * Lookups and steps that several screen tests share. images walks the current scene's actor tree
 * through collect and gathers every visible Image whose texture name equals the file. image takes
 * the first of those. closeWheel uses image to find the wheel's close button once the prize dialog
 * is in the scene.
 */
package com.zendalia.com.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.host.Host;

/** Steps of a player on the world map that the tests share. */
public final class MapPlay {

	private MapPlay() {
	}

	/** Host.until, for the tests that call it here. */
	public static boolean playUntil(Host h, BooleanSupplier condition, int max) throws InterruptedException {
		return h.until(condition, max);
	}

	/** The visible images of the current scene that show the given file, on screen or not. */
	public static List<Image> images(Host h, String file) {
		List<Image> found = new ArrayList<>();
		// Starts from the root so every actor of the scene is searched, depth first in child
		// order.
		collect(h.scene().getRoot(), file, found);
		return found;
	}

	/** The first visible image that shows the given file, or null. */
	public static Image image(Host h, String file) {
		List<Image> found = images(h, file);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * Matches on exact equality of the texture's string form with the file, so a texture named any
	 * other way is never collected.
	 */
	private static void collect(Actor actor, String file, List<Image> found) {
		// A hidden actor hides its whole subtree, so the walk stops here and none of its children
		// are collected.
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
		// The middle of the screen, where a tap spins the wheel.
		h.tap(640, 360);
		// On timeout the failure carries the scene text, so the missing prize can be seen in the
		// report.
		if (!h.until(() -> h.find(LuckDetailDialog.class) != null, 2000)) {
			throw new AssertionError("the wheel showed no prize:\n" + h.describe());
		}
		// The close image is looked up only now, after the prize dialog has appeared.
		h.tap(image(h, "luck/xx.png"));
	}
}
