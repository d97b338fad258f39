/*
 * Walks one player through four offers in a fixed order: endless mode on the map, the card draw in
 * the shop, tank space in the fish tank and quick money in stage 1. Purchase's static result code
 * decides each charge. It starts unpaid, is set to ORDER_OK at the card draw and is left that way,
 * which is why the tank space and quick-money offers that follow are paid. @After resets it.
 * Buttons are reached by fixed screen positions and image files.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.ui.Taps.closeHourlyWheel;
import static com.zendalia.com.ui.Taps.count;
import static com.zendalia.com.ui.Taps.expectText;
import static com.zendalia.com.ui.Taps.gold;
import static com.zendalia.com.ui.Taps.image;
import static com.zendalia.com.ui.Taps.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.screen.FishLevel;
import com.zendalia.com.screen.FishbowlScreen;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.host.Host;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offers the game opens where it shows them: the multiplier choice of the endless-mode button,
 * the card draw when gold runs short (first draw free), the tank space of the fish tank and the
 * quick money of the fishing score panel.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferDialogsTest {

	@After
	public void unpaidAgain() {
		Purchase.setResultCode(Purchase.UNPAID);
	}

	@Test
	public void eachOfferOpensWhereTheGameShowsItAndGivesWhatIsPaid() throws Exception {
		Host h = Host.start().toMap();
		closeHourlyWheel(h);

		// Endless mode: pick x20 and confirm; with no fish in the book it is refused.
		h.tap(85, 465);
		RandomRewardDialog pass = h.find(RandomRewardDialog.class);
		assertNotNull("the endless-mode button opens the multiplier choice", pass);
		// Frames run before a bubble is tapped; the choice is then read back from selectedBubble.
		h.frames(120);
		tapImage(h, pass, "item/102.png");
		assertEquals("the third bubble is chosen", 3, pass.selectedBubble);
		tapImage(h, pass, "fish/pass1/ksyx.png");
		assertNull("confirm closes it", h.find(RandomRewardDialog.class));
		expectText(h, "必须激活8种以上图鉴开启无尽模式");
		assertTrue("the map stays", h.scene() instanceof WordMapScreen);

		// Gold short in the shop: the card draw, whose first draw is free and the next paid.
		h.tap(1205, 600);
		ShopPanel shop = h.find(ShopPanel.class);
		h.tap(shop.coinTabButton);
		// 1500 gold is set after opening the coin tab, low enough that tapping item 8 opens the
		// card draw instead of buying.
		GameManager.getInstance().getPlayerData().setGold(1500);
		tapImage(h, shop, "item/8.png");
		CardGiftDialog draw = h.find(CardGiftDialog.class);
		assertNotNull("too little gold opens the card draw", draw);
		h.frames(150);
		CardActor first = (CardActor) draw.cards.get(0);
		h.tap(first.getChildren().get(0));
		int drawn = 1;
		// Finds which free face, 1 to 3, the first card turned to; drawn reaches 4 if none of them
		// shows.
		while (drawn <= 3 && image(first, "shop/card/kapaid" + drawn + ".png") == null) {
			drawn++;
		}
		assertTrue("the first card turns to one of the free cards 1-3", drawn <= 3);
		// The free gift is looked up from that face's shop row through toCardId, so the expected
		// gold does not depend on which face came up.
		int gift = ((ShopTemplate) Cache.shopTemplates.get(draw.toCardId(drawn))).getCount1();
		assertEquals("the first draw gives its row's gold free", 1500 + gift, gold());
		expectText(h, "直接获得最高金币");
		int tickets = count(17);
		// The second card is tapped while Purchase is still unpaid, so it must change nothing.
		h.tap(((CardActor) draw.cards.get(1)).getChildren().get(0));
		assertEquals("unpaid: nothing", 1500 + gift, gold());
		Purchase.setResultCode(Purchase.ORDER_OK);
		h.tap(((CardActor) draw.cards.get(2)).getChildren().get(0));
		// 6500 is the 1500 start plus the top card's 5000, on top of the free gift.
		assertEquals("paid: the top card's 5000 gold", 6500 + gift, gold());
		assertEquals("paid: and 3 tickets", tickets + 3, count(17));
		// 60 frames are given for the draw to close itself after the paid card.
		h.frames(60);
		assertNull("the draw closes after a paid card", h.find(CardGiftDialog.class));
		tapImage(h, shop, "user/btn_close_sel.png");

		// The fish tank's space button: 500 more space for a paid charge, saved.
		int space = GameManager.getInstance().getPlayerData().getBaseCapacity();
		h.tap(1205, 165);
		assertTrue(h.until(() -> h.scene() instanceof FishbowlScreen, 100));
		h.tap(320, 680);
		FeeDialog fee = h.find(FeeDialog.class);
		assertNotNull("the space button opens the tank-space offer", fee);
		tapImage(h, fee, "luck/queren.png");
		assertNull(h.find(FeeDialog.class));
		// Read from the store rather than the live player, so the check also proves the new space
		// was saved.
		assertEquals("paid: 500 more space", space + 500, PlayerInfoStore.getInstance().load().getBaseCapacity());

		// A stage's score panel: the quick-money offer, 20000 gold when paid.
		h.tap(50, 650);
		assertTrue(h.until(() -> h.scene() instanceof WordMapScreen, 100));
		h.tap(205, 330);
		h.frames(120);
		tapImage(h, h.find(StageStartDialog.class), "fish/pass1/ksyx.png");
		assertTrue("stage 1 starts", h.until(() -> h.scene() instanceof FishLevel, 100));
		h.tap(100, 650);
		ChargeConfirmDialog money = h.find(ChargeConfirmDialog.class);
		assertNotNull("the score panel opens the quick-money offer", money);
		int gold = gold();
		tapImage(h, money, "luck/queren.png");
		assertNull(h.find(ChargeConfirmDialog.class));
		assertEquals("paid: 20000 gold", gold + 20000, gold());
	}
}
