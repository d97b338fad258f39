/*
 * Drives the tank through pricing, selling fry, feeding a fish into limited space, the harvest
 * cycle and selling the ended fish. Along the way it checks what FryStore and FeedingFishStore
 * hold. Time is simulated by moving a fish's feed and harvest times into the past and then forcing
 * a status refresh through getFeedingFishes. All steps share one tank and one fish and must run in
 * the written order, since each harvest and sale depends on the state the step before left.
 */
package com.zendalia.com.feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.cache.FeedingFishStore;
import com.zendalia.com.cache.FryStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.Fry;
import com.zendalia.host.Host;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tank's rules for a blue fish (template 1: 20 gold, grows in 5 minutes, then one harvest every
 * 5 minutes, 3 harvests) caught in stage 1, whose fish set prices it at +100%.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedingManagerTest {

	/**
	 * Kept in a field so refresh() can reach the same tank.
	 */
	private FeedingManager tank;

	@Test
	public void pricesSpaceAndHarvestTiming() throws Exception {
		Host.start().toMap();
		tank = GameManager.getInstance().getFishCollection();
		// The arguments are the stage, then the fish template: the same fish is worth 10 from no
		// stage and 30 from stage 1.
		assertEquals("a fry from no stage sells at half its gold", 10, tank.getSellPrice(0, 1));
		assertEquals("stage 1 adds its price times", 30, tank.getSellPrice(1, 1));
		assertEquals("an unknown fish sells for nothing", 0, tank.getSellPrice(0, 999));

		// Adds 4 fry of template 1 caught in stage 1. Asking to sell 5 then fails as a whole,
		// returning 0 and keeping all 4.
		tank.addFry(1, 4, 1);
		assertEquals("no more fry are sold than owned", 0, tank.sellFry(1, 5));
		// 2 fry at the stage-1 price of 30 give 60, leaving 2.
		assertEquals("two stage-1 fry sell for 60", 60, tank.sellFry(1, 2));
		assertEquals("two fry are left and saved", 2, ((Fry) FryStore.getInstance().load().get(0)).getCount());

		int capacity = tank.getCapacity();
		// Setting capacity to the space already used fills the tank without adding fish; the old
		// capacity is put back afterwards.
		tank.setCapacity(tank.getUsedSpace());
		assertTrue("a full tank takes no fish", tank.feedFish(1, 1).isEmpty());
		assertEquals("and keeps the fry", 2, ((Fry) tank.getFryMap().get(1)).getCount());
		tank.setCapacity(capacity);
		int used = tank.getUsedSpace();
		// feedFish returns the fish it placed, and the test keeps using that same object below.
		FeedingFish fish = (FeedingFish) tank.feedFish(1, 1).get(0);
		assertEquals("the fish takes its space", used + 1, tank.getUsedSpace());
		int id = fish.getTemplateId();

		// Right after feeding, the fish is still growing, so a harvest pays 0.
		refresh();
		assertEquals("a fish just fed cannot be harvested", 0, tank.harvestFish(id));
		fedMinutesAgo(fish, 4);
		refresh();
		assertEquals("nor while it grows", 0, tank.harvestFish(id));
		// 11 minutes covers the 5 minutes of growth plus more than one 5-minute interval, so the
		// status becomes 2.
		fedMinutesAgo(fish, 11);
		refresh();
		assertEquals("grown and one interval on it is ready", 2, fish.getStatu());
		// 20 gold at (100 + 100)% is 40, plus 25 gives 65.
		assertEquals("a harvest pays (100 + 100)% of 20, plus 25", 65, tank.harvestFish(id));
		assertEquals("the harvest is saved", 1, ((FeedingFish) FeedingFishStore.getInstance().load().get(0)).getHarvestCount());
		assertEquals("a second harvest waits for the next interval", 0, tank.harvestFish(id));
		// Only the harvest time moves. 4 minutes is short of the 5-minute interval and leaves
		// status 1, while 6 minutes passes it.
		fish.setHarvestTime(minutesAgo(4));
		refresh();
		assertEquals("which is not over after 4 minutes", 1, fish.getStatu());
		fish.setHarvestTime(minutesAgo(6));
		refresh();
		assertEquals("but is after 6", 65, tank.harvestFish(id));
		assertEquals("a harvest right after a save is saved too", 2, ((FeedingFish) FeedingFishStore.getInstance().load().get(0)).getHarvestCount());
		fish.setHarvestTime(minutesAgo(6));
		refresh();
		// The third harvest's pay is not checked, only that it sets status 3.
		tank.harvestFish(id);
		assertEquals("the third harvest ends the fish", 3, fish.getStatu());
		assertEquals("an ended fish gives no more harvests", 0, tank.harvestFish(id));

		// Asking for 2 of a single fish pays 0 and leaves the fish in the tank, so the sale of 1
		// that follows still finds it.
		assertEquals("one fish does not sell as two", 0, tank.sellFish(id, 2));
		assertEquals("the ended fish sells at the stage price", 30, tank.sellFish(id, 1));
		assertEquals("and frees its space", used, tank.getUsedSpace());
		assertEquals("selling a fish no longer there pays nothing", 0, tank.sellFish(id, 1));
		// A fish with template 999, which has no template row, is put straight into the map to
		// exercise lookups that find nothing.
		tank.getTankFish().put(-1, new FeedingFish(-1, "p", 999, 1));
		assertEquals("a fish of no known kind is never ready", "不能收获", tank.getHarvestState(-1));
		// A fry of the same unknown template is added with stage 0 and fed, and no fish comes out.
		tank.addFry(999, 1, 0);
		assertTrue("a fry of no known kind is not fed", tank.feedFish(999, 1).isEmpty());
		assertEquals("a fish of no known kind sells for nothing", 0, tank.sellFish(-1, 1));
		assertTrue("and is gone", tank.getTankFish().isEmpty());
		assertEquals("having taken no space", used, tank.getUsedSpace());
	}

	/** The next listing refreshes the statuses (it does so at most once a second). */
	private void refresh() {
		// Zeroing lastListTime lifts the once-a-second limit, so getFeedingFishes recomputes
		// statuses from the moved times.
		tank.lastListTime = 0;
		tank.getFeedingFishes();
	}

	private static void fedMinutesAgo(FeedingFish fish, int minutes) {
		// Both times move together, as if the fish was fed and last harvested that many minutes
		// ago.
		fish.setFeedTime(minutesAgo(minutes));
		fish.setHarvestTime(minutesAgo(minutes));
	}

	private static Date minutesAgo(int minutes) {
		// The minutes are multiplied as a long, so the millisecond count never overflows int.
		return new Date(System.currentTimeMillis() - minutes * 60000L);
	}
}
