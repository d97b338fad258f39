/*
 * Lets the map-panel tests reach controls by the image file they draw rather than by coordinates,
 * and read the player's money and bag from GameManager in memory or from the saved store, so a
 * test can compare before and after a tap. Every helper acts on the running Host and the game's
 * singletons. closeHourlyWheel clears the wheel of a fresh map before the map's own controls are
 * used.
 */
package com.zendalia.com.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.cache.ItemInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.item.ItemSlot;
import com.zendalia.entity.ItemInfo;
import com.zendalia.host.Host;

/** Steps the tests of the map's panels share: images found by their file, the hourly wheel, the bag. */
final class Taps {

	private Taps() {
	}

	/** Waits for a message or label with this text to show on screen. */
	static void expectText(Host h, String text) throws InterruptedException {
		// Up to 400 frames; on failure the whole screen description goes into the message.
		if (!h.until(() -> h.describe().contains(text), 400)) {
			fail("shows \"" + text + "\":\n" + h.describe());
		}
	}

	/** The first visible image under root drawn from this file (or atlas region). */
	static Image image(Actor root, String name) {
		// Only visible images drawn with a TextureRegionDrawable match: an atlas region is
		// compared by region name, any other region by its texture's string form, which is how a
		// file such as item/8.png is matched.
		if (root instanceof Image && root.isVisible() && ((Image) root).getDrawable() instanceof TextureRegionDrawable) {
			TextureRegion region = ((TextureRegionDrawable) ((Image) root).getDrawable()).getRegion();
			String drawn = region instanceof AtlasRegion ? ((AtlasRegion) region).name : String.valueOf(region.getTexture());
			if (drawn.equals(name)) {
				return (Image) root;
			}
		}
		// An invisible group is skipped whole, so an image inside a hidden panel is never found;
		// the search is depth first in child order.
		if (root instanceof Group && root.isVisible()) {
			for (Actor child : ((Group) root).getChildren()) {
				Image found = image(child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void tapImage(Host h, Actor root, String name) throws InterruptedException {
		Image image = image(root, name);
		assertNotNull(name + " is shown:\n" + h.describe(), image);
		h.tap(image);
	}

	/** The hourly wheel of the first map visit: a tap spins it, its prize is closed unclaimed. */
	static void closeHourlyWheel(Host h) throws InterruptedException {
		// A tap at the screen's middle spins the wheel; up to 1500 frames for the prize dialog to
		// show.
		h.tap(640, 360);
		assertTrue("the wheel stops on a prize", h.until(() -> h.find(LuckDetailDialog.class) != null, 1500));
		tapImage(h, h.find(LuckDetailDialog.class), "luck/xx.png");
		// The map's first task completes itself 3 s after the wheel (+500 gold): let it pass.
		h.frames(220);
	}

	static int gold() {
		return GameManager.getInstance().getPlayerData().getGold();
	}

	static int diamonds() {
		return GameManager.getInstance().getPlayerData().getDiamonds();
	}

	/** How many of an item the bag holds, equipped ones included. */
	static int count(int itemId) {
		// Adds the counts of every slot with this template id, so several stacks of one item add
		// up.
		int count = 0;
		for (Object o : GameManager.getInstance().getItemInventory().getItems()) {
			ItemSlot slot = (ItemSlot) o;
			count += slot.getTemplateId() == itemId ? slot.getInfo().getCount() : 0;
		}
		return count;
	}

	/** The saved bag's record of an item (the last one), or null. */
	static ItemInfo saved(int itemId) {
		ItemInfo found = null;
		// Each match overwrites the last, so with duplicate records the last one wins; null when
		// none matches.
		for (Object o : ItemInfoStore.getInstance().load()) {
			found = ((ItemInfo) o).getItemId() == itemId ? (ItemInfo) o : found;
		}
		return found;
	}
}
