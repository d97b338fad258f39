/*
 * Plays one session on the map. It opens the bag by screen position, equips and upgrades the
 * starter rod through its tips and reads a card's tip. Then it marks fish 2 to 6 as caught and
 * checks the fish book. Assertions read both the live player from GameManager and stored items
 * through Taps.saved, so each step also checks that the change was written. Local helpers find
 * actors by type in the scene tree, find a fish card by its id, and match a stat at a fixed screen
 * spot in the host's scene description.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.ui.Taps.closeHourlyWheel;
import static com.zendalia.com.ui.Taps.count;
import static com.zendalia.com.ui.Taps.expectText;
import static com.zendalia.com.ui.Taps.gold;
import static com.zendalia.com.ui.Taps.image;
import static com.zendalia.com.ui.Taps.saved;
import static com.zendalia.com.ui.Taps.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zendalia.com.game.GameManager;
import com.zendalia.entity.FishCard;
import com.zendalia.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's bag (equip an item from the bag, upgrade it for gold, read the tips) and its fish book
 * (a caught fish's values and animation).
 */
@RunWith(RobolectricTestRunner.class)
public class ItemPanelTest {

	@Test
	public void theBagEquipsAndUpgradesAndTheBookShowsACaughtFish() throws Exception {
		Host h = Host.start().toMap();
		closeHourlyWheel(h);
		h.tap(85, 655);
		ItemPanel bag = h.find(ItemPanel.class);
		assertNotNull("the bag button opens the bag", bag);
		// The table inside the strip's scroll pane must hold 30 cells, however few items there
		// are.
		assertEquals("blank cells fill the strip to 30", 30, ((Table) find(bag, ScrollPane.class).getActor()).getCells().size);
		assertNull("nothing equipped yet", h.find(StrengthenPanel.class));
		// This is the base attack before equipping; the rod must raise it by exactly 6.
		int strength = GameManager.getInstance().getPlayerData().getAttackBase();

		// The starter rod: its tip offers "use", which equips it.
		tapImage(h, bag, "item/1.png");
		TipDialog tip = h.find(TipDialog.class);
		assertNotNull("the rod's tip", tip);
		expectText(h, "新手鱼竿(lv.1)");
		tapImage(h, tip, "tip/tipsb.png");
		StrengthenPanel slot = h.find(StrengthenPanel.class);
		assertNotNull("the rod sits in the equipped slot", slot);
		// The saved record of item 1 must read position 1 once the rod is equipped.
		assertEquals("equipped items leave the bag strip", 1, saved(1).getPos());
		assertEquals("the rod's strength is added", strength + 6,
				GameManager.getInstance().getPlayerData().getAttackBase());
		expectText(h, "(消耗30金币)");

		// Upgrade: 30 gold, grade 2, the next cost shown.
		int gold = gold();
		tapImage(h, slot, "user/qianghua.png");
		assertEquals("30 gold taken", gold - 30, gold());
		assertEquals("grade 2 saved", 2, saved(1).getGrade());
		expectText(h, "(消耗120金币)");
		expectText(h, "强化成功!");

		// The equipped rod's tip has no "use" button; a tap beside it closes it.
		tapImage(h, h.find(StrengthenPanel.class), "item/1.png");
		tip = h.find(TipDialog.class);
		expectText(h, "新手鱼竿(lv.2)");
		assertNull("no use button", image(tip, "tip/tipsb.png"));
		// The point 30,700 lies outside the tip, so the tap closes it without hitting any button.
		h.tap(30, 700);
		assertNull(h.find(TipDialog.class));

		// A card only tells what it is.
		int cards = count(8);
		tapImage(h, bag, "item/8.png");
		assertNotNull(h.find(InfoTipDialog.class));
		expectText(h, "进入关卡时使用，本关经验翻倍");
		h.tap(30, 700);
		assertNull(h.find(InfoTipDialog.class));
		// Gold card 8's count is compared before and after opening its tip, so merely reading a
		// tip must not use one up.
		assertEquals("reading a tip uses nothing", cards, count(8));
		tapImage(h, bag, "user/btn_close_sel.png");
		assertNull("closed", h.find(ItemPanel.class));

		// The fish book, after fish 2 to 6 were caught: it opens on the first caught fish; a tapped
		// card (the fifth, clear of the decor image that lies over the first four) shows its
		// fish's values, a locked card nothing.
		for (int fish = 2; fish <= 6; fish++) {
			((FishCard) GameManager.getInstance().getFishCards().get(fish)).setStatu(1);
		}
		// This is the screen position of the fish book button on the map.
		h.tap(1205, 310);
		FishBookDialog book = h.find(BagPanel.class);
		assertNotNull("the book button opens the fish book", book);
		expectText(h, "色彩艳丽的热带小鱼");
		expectStat(h, "2");
		assertNotNull("the fish swims in the book", find(book, AnimationActor.class));
		h.tap(card(book, 6));
		for (String value : new String[] { "慢吞吞的长寿动物", "\"50\"", "\"6.0%\"", "\"15\"" }) {
			expectText(h, value);
		}
		expectStat(h, "5");
		// Card 1 was never set to caught, so tapping it must leave fish 6's text on screen.
		h.tap(card(book, 1));
		assertTrue("a locked card changes nothing", h.describe().contains("慢吞吞的长寿动物"));
		tapImage(h, book, "user/btn_close_sel.png");
		assertNull("closed", h.find(BagPanel.class));
	}

	/** The stat beside the speed: the fish's sensitivity, not its sell price again. */
	private static void expectStat(Host h, String value) {
		// The (?s) flag lets .* span lines; the value must appear in quotes on the description
		// line of the actor placed at 969,571.
		assertTrue(h.describe(), h.describe().matches("(?s).* at 969,571 [^\n]*\"" + value + "\"\n.*"));
	}

	private static FishCardActor card(Actor book, int fishId) {
		// Every child of the book's table is cast to FishCardActor, so any other child type there
		// would fail with a ClassCastException.
		for (Actor cell : ((Table) find(book, ScrollPane.class).getActor()).getChildren()) {
			if (((FishCardActor) cell).getFishId() == fishId) {
				return (FishCardActor) cell;
			}
		}
		throw new AssertionError("no card for fish " + fishId);
	}

	/**
	 * Depth-first search: it returns the root itself when it matches, otherwise the first match
	 * among the children in order, or null.
	 */
	private static <T> T find(Actor root, Class<T> kind) {
		if (kind.isInstance(root)) {
			return kind.cast(root);
		}
		if (root instanceof Group) {
			for (Actor child : ((Group) root).getChildren()) {
				T found = find(child, kind);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
