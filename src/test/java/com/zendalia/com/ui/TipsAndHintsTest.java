/*
 * Follows a new player's first steps on the map through one Host: the guide arrow on stage 1, the
 * reward tip the welcome task floats up, the arrow's removal and the item hint when stage 1 is
 * tapped, and the tips of the equipment panel's items. Each part leaves the map as the next one
 * expects, so the steps must run in this order.
 */
package com.zendalia.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.screen.MapPlay;
import com.zendalia.host.Host;

/** J17 on the start's path: the guide arrow, the floating reward tip and the item tips show and go. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndHintsTest {

	@Test
	public void guideArrowRewardTipAndItemTipsShowAndGo() throws Exception {
		Host h = Host.start();
		// A few frames on the loading screen before toMap's start tap.
		h.frames(10);
		h.toMap();
		// Exactly one arrow image must be on screen.
		assertEquals("a new player's first map points at stage 1", 1, MapPlay.images(h, "guid/hit_left.png").size());
		MapPlay.closeWheel(h);

		// The welcome task's reward shows as a tip that floats up and goes.
		h.tap(MapPlay.image(h, "wordmap/dialog.png"));
		// The tip must show within 60 frames and be gone within 90 more; describe() quotes label
		// text, hence the quotes in the expected string.
		assertTrue("the reward tip shows", h.until(() -> h.find(FloatingLabel.class) != null, 60));
		assertTrue(h.describe().contains("\"任务奖励，金币 x500\""));
		assertTrue("the reward tip goes", h.until(() -> h.find(FloatingLabel.class) == null, 90));
		assertFalse(h.describe().contains("任务奖励"));

		// Tapping stage 1 takes the arrow away; its start dialog brings its own hint and closes.
		h.tap(205, 330);
		// The arrow must be gone right after the tap, with no frames waited.
		assertNull("the arrow goes once stage 1 is tapped", MapPlay.image(h, "guid/hit_left.png"));
		assertNotNull("the stage dialog shows the item hint", MapPlay.image(h, "guid/use_item.png"));
		// Frames for the stage dialog before its exit image is tapped.
		h.frames(60);
		h.tap(MapPlay.image(h, "fish/pass1/out.png"));
		h.frames(10);
		assertNull(h.find(StageStartDialog.class));

		// Items in the equipment panel: a tap shows the item's tip, a tap beside it closes it.
		h.tap(MapPlay.image(h, "wordmap/button/yulou1.png"));
		// item/1.png is looked up only after the panel opens, since MapPlay.image finds what is on
		// screen.
		h.tap(MapPlay.image(h, "item/1.png"));
		assertNotNull("an equipment item shows its tip", h.find(TipDialog.class));
		assertTrue("with its name, level and bonuses",
				h.describe().contains("\"新手鱼竿(lv.1)\"") && h.describe().contains("\"力量+6\""));
		// (100, 650) lies away from the tip near the top left; the same spot closes both kinds of
		// tip while the item panel stays open.
		h.tap(100, 650);
		assertNull("a tap beside the tip closes it", h.find(TipDialog.class));
		h.tap(MapPlay.image(h, "item/8.png"));
		assertNotNull("a card shows its tip", h.find(InfoTipDialog.class));
		assertTrue(h.describe().contains("\"双倍经验卡\""));
		h.tap(100, 650);
		assertNull("a tap beside the card's tip closes it", h.find(InfoTipDialog.class));
		assertNotNull("the panel stays", h.find(ItemPanel.class));
	}
}
