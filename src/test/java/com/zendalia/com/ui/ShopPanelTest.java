/*
 * Drives the map's shop end to end through one Host. It buys on the item tab with gold and with
 * diamonds, takes both shortage paths, then buys a gift pack and diamonds through the billing
 * stub, whose result code the test flips. Each check compares a Taps reading of gold, diamonds or
 * the bag taken just before a tap with one taken just after, so every step starts from the state
 * the one before it left. The last check calls GameManager.buyShopItem directly, with a shop
 * template edited in Cache.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.ui.Taps.closeHourlyWheel;
import static com.zendalia.com.ui.Taps.count;
import static com.zendalia.com.ui.Taps.diamonds;
import static com.zendalia.com.ui.Taps.expectText;
import static com.zendalia.com.ui.Taps.gold;
import static com.zendalia.com.ui.Taps.saved;
import static com.zendalia.com.ui.Taps.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.host.Host;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's shop: items for gold or diamonds (the price taken, the shop row's items given, a
 * shortage answered with an offer instead), and the packs that only a paid charge gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPanelTest {

	/**
	 * Purchase's result code is static state, so it goes back to UNPAID after the test and the
	 * ORDER_OK set mid-test does not stay set for whatever runs next.
	 */
	@After
	public void unpaidAgain() {
		Purchase.setResultCode(Purchase.UNPAID);
	}

	@Test
	public void theShopSellsForGoldOrDiamondsAndGivesPacksOnlyWhenPaid() throws Exception {
		// toMap taps start and waits for the world map; closeHourlyWheel then clears the first
		// visit's wheel and lets its +500 gold task pass before any gold is read.
		Host h = Host.start().toMap();
		closeHourlyWheel(h);
		// A raw tap in game coordinates, y up, on the map's event button.
		h.tap(1205, 600);
		ShopPanel shop = h.find(ShopPanel.class);
		assertNotNull("the event button opens the shop", shop);
		h.tap(shop.coinTabButton);
		assertNotNull("the item tab", h.find(CoinListPanel.class));

		// Readings taken just before a tap make each assert check only that tap's change: with
		// 2600 gold before, buying item 8 must leave 600.
		int gold = gold();
		int cards = count(8);
		tapImage(h, shop, "item/8.png");
		assertEquals("2000 gold taken", gold - 2000, gold());
		assertEquals("item 8 given", cards + 1, count(8));
		assertEquals("and saved", cards + 1, saved(8).getCount());
		// expectText waits up to 400 frames for the success message; the next line looks for the
		// new gold total, quoted because describe() prints label text in double quotes.
		expectText(h, "购买成功,获得物品：双倍经验卡x1");
		expectText(h, "\"" + gold() + "\"");

		int diamonds = diamonds();
		cards = count(9);
		tapImage(h, shop, "item/9.png");
		assertEquals("10 diamonds taken", diamonds - 10, diamonds());
		assertEquals("item 9 given", cards + 1, count(9));
		// The player store is reloaded, so this proves the spend was written and not only held in
		// GameManager.
		assertEquals("diamonds are saved", diamonds - 10,
				PlayerInfoStore.getInstance().load().getDiamonds());

		// 200 diamonds with 15: nothing bought, the quick-money offer answers.
		tapImage(h, shop, "item/16.png");
		assertEquals("diamonds kept", diamonds - 10, diamonds());
		assertEquals("item 16 not given", 0, count(16));
		ChargeConfirmDialog recharge = h.find(ChargeConfirmDialog.class);
		assertNotNull("too few diamonds opens the quick-money offer", recharge);
		// out.png closes the offer, so the shop is on top again for the next tap.
		tapImage(h, recharge, "fish/pass1/out.png");
		assertNull(h.find(ChargeConfirmDialog.class));

		// 2000 gold with 1500: nothing bought, the free-gold card draw answers.
		GameManager.getInstance().getPlayerData().setGold(1500);
		// Re-read after setGold, so the check below compares against the bag as it stands now.
		cards = count(8);
		tapImage(h, shop, "item/8.png");
		assertEquals("gold kept", 1500, gold());
		assertEquals("item 8 not given", cards, count(8));
		CardGiftDialog cardGift = h.find(CardGiftDialog.class);
		assertNotNull("too little gold opens the card draw", cardGift);
		tapImage(h, cardGift, "shop/card/xxx.png");
		assertNull(h.find(CardGiftDialog.class));

		// Gift pack 1: the charge goes to the billing, which answers unpaid, then paid.
		h.tap(shop.giftTabButton);
		// Indexes 0 to 3 hold the counts of items 8 to 11 and index 4 holds gold, all taken before
		// the unpaid tap.
		int[] pack = { count(8), count(9), count(10), count(11), gold() };
		tapImage(h, shop, "shop/libao1.png");
		// The charge is answered through the billing stub, so a few frames let its reply reach the
		// game before the bag is read.
		h.frames(5);
		assertEquals("unpaid: nothing given", pack[0], count(8));
		assertEquals("unpaid: no gold", pack[4], gold());
		// The stub now answers paid and the same pack is tapped again; the snapshot still holds
		// because the unpaid tap gave nothing.
		Purchase.setResultCode(Purchase.ORDER_OK);
		tapImage(h, shop, "shop/libao1.png");
		h.frames(5);
		assertEquals("paid: 3 of item 8", pack[0] + 3, count(8));
		assertEquals("paid: 3 of item 9", pack[1] + 3, count(9));
		assertEquals("paid: 3 of item 10", pack[2] + 3, count(10));
		assertEquals("paid: 3 of item 11", pack[3] + 3, count(11));
		assertEquals("paid: 5000 gold", pack[4] + 5000, gold());

		// Diamond tab: 25 diamonds for a paid charge.
		h.tap(shop.diamondTabButton);
		// The result code is still ORDER_OK from the gift pack, so this charge is paid too.
		diamonds = diamonds();
		tapImage(h, shop, "shop/10zs.png");
		h.frames(5);
		assertEquals("paid: 25 diamonds", diamonds + 25, diamonds());

		tapImage(h, shop, "user/btn_close_sel.png");
		assertNull("closed", h.find(ShopPanel.class));

		// Priced in gold and diamonds, too few diamonds: refused, the gold given back.
		((ShopTemplate) Cache.shopTemplates.get(101)).setDiamonds(diamonds() + 1);
		gold = gold();
		assertEquals(-1, GameManager.getInstance().buyShopItem(101, false));
		assertEquals("gold kept", gold, gold());
	}
}
