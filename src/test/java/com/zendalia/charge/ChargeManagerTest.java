/*
 * Robolectric test of buying 25 diamonds in the shop. It starts the game at its map, clears the
 * hourly wheel if shown, opens the shop's diamond tab, then taps the first item while the faked
 * billing SDK returns chosen result codes. Two refused codes must leave diamonds unchanged. Three
 * paid codes must each add 25, in memory and in the saved player data. A repeated paid result
 * arriving through PurchaseListener with no pending order must add nothing.
 */
package com.zendalia.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.billing.listener.PurchaseListener;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.ShopDialog;
import com.zendalia.host.Host;

import java.time.Duration;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A purchase in the shop: ChargeManager.pay, MmCharge, the billing SDK and back through
 * PurchaseListener to the shop's grant.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeManagerTest {

	/**
	 * Puts the faked SDK back to an unpaid result so a paid code set here cannot grant items in a
	 * later test.
	 */
	@After
	public void unpaid() {
		Purchase.setResultCode(Purchase.UNPAID);
	}

	private static int diamonds() {
		return GameManager.getInstance().getPlayerData().getDiamonds();
	}

	private static int savedDiamonds() {
		return PlayerInfoStore.getInstance().load().getDiamonds();
	}

	/** The hourly wheel covers the map: spin it and close its prize. Its pointer turns by the clock. */
	private static void closeLuckWheel(Host h) throws InterruptedException {
		// The wheel appears only sometimes, so its absence is not a failure.
		if (h.find(LuckWheel.class) == null) {
			return;
		}
		h.tap(640, 360);
		// Advances the main looper 20 ms and one frame per step, for at most 3000 steps (60 s of
		// simulated time), stopping as soon as the prize dialog exists.
		for (int i = 0; i < 3000 && h.find(LuckDetailDialog.class) == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			h.frames(1);
		}
		LuckDetailDialog prize = h.find(LuckDetailDialog.class);
		assertNotNull("the wheel should show its prize", prize);
		// The close button sits at (40, 330) inside the dialog; converting to stage coordinates
		// keeps the tap right wherever the dialog is placed.
		Vector2 close = prize.localToStageCoordinates(new Vector2(40, 330));
		h.tap(close.x, close.y);
	}

	/** 25 diamonds, the first item of the shop's diamond tab. */
	private static void buy25Diamonds(Host h, int resultCode) throws InterruptedException {
		// The code must be set before the tap, because the SDK fake answers the purchase with
		// whatever code is current.
		Purchase.setResultCode(resultCode);
		h.tap(330, 435);
		// Three frames let the result travel back through the listener and the grant reach the
		// player data.
		h.frames(3);
	}

	@Test
	public void shopDiamondsAreGrantedOnceAndOnlyForAPaidResult() throws Exception {
		Host h = Host.start().toMap();
		closeLuckWheel(h);
		h.tap(1205, 600); // the activity button opens the shop
		h.tap(619, 590); // its diamond tab
		assertNotNull("the diamond tab should show:\n" + h.describe(), h.find(ShopDialog.class));

		int before = diamonds();
		// Both codes must leave the count at its starting value.
		for (int refused : new int[] {Purchase.UNPAID, Purchase.QUERY_OK}) {
			buy25Diamonds(h, refused);
			assertEquals("result " + refused + " should grant nothing", before, diamonds());
		}

		int expected = before;
		// Each paid code adds 25: starting from 100, the checks expect 125, 150, then 175, both in
		// memory and in the store.
		for (int paid : new int[] {Purchase.ORDER_OK, Purchase.AUTH_OK, Purchase.ORDER_OK_WEAK_NETWORK}) {
			buy25Diamonds(h, paid);
			expected += 25;
			assertEquals("result " + paid + " should grant 25 diamonds", expected, diamonds());
			assertEquals("the grant should be saved", expected, savedDiamonds());
		}

		// a second paid result for the order already granted finds no buyer
		new PurchaseListener(RuntimeEnvironment.getApplication(), null).onBillingFinish(Purchase.ORDER_OK, null);
		h.frames(3);
		assertEquals("a repeated result should grant nothing", expected, diamonds());
	}
}
