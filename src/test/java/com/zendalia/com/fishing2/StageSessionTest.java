/*
 * Enters stages through GameManager and drives the current StageSession directly to check catch
 * payouts and the pass and fail rules. The first test recomputes a fish's expected pay from its
 * template, the stage's fish set and the rolled luck. It then compares catchFish results and the
 * player's gold, including the gold card's doubling and a forced miss. The second test adds play
 * time by hand to move the stage clock through the star bands and the time limit, and checks the
 * record saved on settling. A stage must be entered and rolled before catches, and the second test
 * also builds its guns first.
 */
package com.zendalia.com.fishing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.FishCardStore;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.screen.StagePlay;
import com.zendalia.com.util.FishGun;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishData;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.StageFishConfigTemplate;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.entity.StageTemplate;
import com.zendalia.host.Host;

/**
 * The stage rules the fishing jobs rest on: what a caught fish pays, and when a stage is passed
 * (its goal met: stars by time) or failed (its time up).
 */
@RunWith(RobolectricTestRunner.class)
public class StageSessionTest {

	@Test
	public void aCatchPaysPriceTimesLuckDoubledByTheGoldCardAndTheFirstActivatesTheCard() throws Exception {
		StagePlay.toMap(Host.start());
		GameManager gm = GameManager.getInstance();

		// enterStage returns 1 when the stage opens; the gold card run below sets the third
		// argument instead.
		assertEquals(1, gm.enterStage(1, false, false, false));
		StageSession stage = gm.getCurrentStage();
		// The lucky value comes from roll() and must be read before any catch, since the expected
		// payouts are built from it.
		int lucky = stage.roll().getLucky();
		int pos = firstPosition(stage);
		StageFishConfigTemplate line = (StageFishConfigTemplate) fishSet(stage).get(pos);
		FishTemplate fish = (FishTemplate) Cache.fishTemplates.get(line.getFishId());
		// The base pay is the sell price scaled by the config's price percent, with a floor of 1.
		// For example, price 20 at 150 gives 30.
		int base = Math.max(1, fish.getSellPrice() * line.getPriceTimes() / 100);
		// A catch pays the base or twice the base, each raised by the lucky percent. With base 30
		// and lucky 10 that is 33 or 66.
		List<Integer> plain = Arrays.asList(base * (lucky + 100) / 100, base * 2 * (lucky + 100) / 100);
		int bonus = gm.getPlayerData().getGoldBonus();

		// Cards are keyed by fish template id.
		FishCard card = (FishCard) gm.getFishCards().get(fish.getTemplateId());
		assertEquals("the species is not yet in the book", 0, card.getStatu());
		int gold = gm.getPlayerData().getGold();
		int coin = stage.catchFish(pos);
		assertEquals("the first catch activates the species' card", 1, card.getStatu());
		assertTrue("and saves it", saved(fish.getTemplateId()));
		// The first catch adds twice the sell price, raised by the gold bonus, on top of the
		// catch's credited coins. With bonus 10 and price 20 the card part is 44.
		int cardGold = (bonus + 100) * fish.getSellPrice() * 2 / 100;
		assertEquals("the first catch also pays twice the fish price", gold + cardGold + credit(coin, bonus),
				gm.getPlayerData().getGold());
		for (int i = 0; i < 10; i++) {
			gold = gm.getPlayerData().getGold();
			coin = stage.catchFish(pos);
			// A result of -1 counts as a catch that gives a fry instead of coins, and credit turns
			// it into 0.
			assertTrue("price x price times, maybe doubled by luck, plus the lucky percent: " + coin,
					coin == -1 || plain.contains(coin));
			assertEquals("a fry pays nothing, a fish its coins", gold + credit(coin, bonus), gm.getPlayerData().getGold());
		}

		// Item template 9 must be held for the gold card run.
		assertTrue("the gold card is owned", StagePlay.count(9) > 0);
		assertEquals(1, gm.enterStage(1, false, true, false));
		StageSession golden = gm.getCurrentStage();
		int goldenLucky = golden.roll().getLucky();
		// With the gold card each outcome doubles again, to 2 or 4 times the base, raised by the
		// new roll's lucky percent.
		List<Integer> doubled = Arrays.asList(base * 2 * (goldenLucky + 100) / 100, base * 4 * (goldenLucky + 100) / 100);
		for (int i = 0; i < 10; i++) {
			coin = golden.catchFish(pos);
			assertTrue("the gold card doubles what a fish pays: " + coin, coin == -1 || doubled.contains(coin));
		}
		// A position missing from the fish set pays 0, which differs from the -1 a fry gives.
		assertEquals("an unknown position pays nothing", 0, golden.catchFish(-5));

		// Level 0 leaves the lucky and the reward: a hit rate of 99, capped at 95.
		gm.getPlayerData().setLevel(0);
		// The bonus is chosen so that, together with twice the lucky value, it adds up to 99.
		gm.getPlayerData().setHitBonus(99 - goldenLucky * 2);
		// The session's private random field is swapped by reflection for a helper whose every
		// draw is 97.
		Field random = StageSession.class.getDeclaredField("random");
		random.setAccessible(true);
		random.set(golden, new RandomHelper() {
			@Override
			public int nextInt(int upper) {
				return 97;
			}
		});
		// A draw of 97 lies above the cap of 95, so the shot must miss even though the raw rate is
		// 99.
		assertFalse("a draw of 97 misses", golden.shoot(pos, true));
	}

	@Test
	public void theGoalPassesTheStageWithStarsByTimeAndTimeUpFailsIt() throws Exception {
		StagePlay.toMap(Host.start());
		GameManager gm = GameManager.getInstance();

		gm.enterStage(1, false, false, false);
		StageSession stage = gm.getCurrentStage();
		stage.roll();
		// Guns are built before catching, as the stage needs them.
		stage.buildGuns();
		int pos = firstPosition(stage);
		for (int i = 0; i < 5; i++) {
			stage.catchFish(pos);
		}
		// 59 s have been played when the sixth fish arrives, which is inside the 60 s three-star
		// band.
		stage.addPlayTime(59000);
		// getStageProgress returns 0 while playing, 2 when passed and 1 when failed.
		assertEquals("five of six fish: still playing", 0, gm.getStageProgress());
		stage.catchFish(pos);
		assertEquals("the sixth fish passes stage 1", 2, gm.getStageProgress());
		assertEquals("within 60 s: three stars", 3, stage.getStars());
		// 61 s, then 101 s, step through the lower star bands.
		stage.addPlayTime(2000);
		assertEquals("60 to 100 s: two stars", 2, stage.getStars());
		stage.addPlayTime(40000);
		assertEquals("100 to 150 s: one star", 1, stage.getStars());
		// Settling with one star shown stores 1 in the record for stage 1.
		stage.settle(true);
		assertNull("a settled stage is over", gm.getCurrentStage());
		// A FishGun built on its own still returns one shot after the stage has ended.
		assertEquals("a gun still fires then", 1,
				new FishGun(1, Arrays.asList(new FishData(1, 10000, 1, 1, 0, 1)), 1, 1, 1, -400, 432).shoot(1).size());
		StageRecordInfo record = (StageRecordInfo) gm.getStageRecords().get(1);
		assertEquals("the record keeps the stars", 1, record.getStar());
		assertEquals("and is saved", 1, StageRecordInfoStore.getInstance().load().size());

		gm.enterStage(1, false, false, false);
		stage = gm.getCurrentStage();
		stage.roll();
		stage.buildGuns();
		stage.catchFish(pos);
		// 149 s plus 1 s reaches the 150 s limit with only one fish caught.
		stage.addPlayTime(149000);
		assertEquals("one fish with a second left: still playing", 0, gm.getStageProgress());
		stage.addPlayTime(1000);
		assertEquals("150 s without the goal fail the stage", 1, gm.getStageProgress());
		// Item 1006 lifts the limit by 10 s, putting the stage back into play.
		stage.useItem(1006);
		assertEquals("the clock item gives 10 s more", 0, gm.getStageProgress());
		// A session over an empty StageTemplate has no limit condition, and using the clock item
		// on it must not throw.
		new StageSession(gm, new StageTemplate(), false, false, false).useItem(1006); // no limit condition: no throw
		// 10 more seconds use up the extra time, so the stage fails again.
		stage.addPlayTime(10000);
		assertEquals(1, gm.getStageProgress());
		stage.settle(false);
		// The record of 1 star stays after the failed settle.
		assertEquals("a failed stage does not lower the record", 1,
				((StageRecordInfo) gm.getStageRecords().get(1)).getStar());

		assertEquals(1, gm.enterStage(2, false, false, false));
		stage = gm.getCurrentStage();
		stage.roll();
		stage.buildGuns();
		// getStat(1) counts gold from fish. Catching continues until it reaches 144, and the stage
		// must not count as passed before then.
		while (stage.getStat(1) < 144) {
			assertFalse("stage 2 asks for 144 gold from fish", gm.getStageProgress() == 2);
			stage.catchFish(firstPosition(stage));
		}
		assertEquals(2, gm.getStageProgress());
	}

	private static Map fishSet(StageSession stage) {
		// Returns the stage's fish set, a map from config id to StageFishConfigTemplate.
		return (Map) Cache.stageFishConfigTemplates.get(stage.getStageTemplate().getFishSetId());
	}

	private static int firstPosition(StageSession stage) {
		// Takes the first key in the map's iteration order; an empty set fails the test.
		for (Object key : fishSet(stage).keySet()) {
			return (Integer) key;
		}
		throw new AssertionError("no fish in the stage");
	}

	private static int credit(int coin, int bonus) {
		// Adds the gold bonus to the coins; 0 or -1 credits nothing. For example, 33 coins at
		// bonus 10 credit 36.
		return coin <= 0 ? 0 : (bonus + 100) * coin / 100;
	}

	private static boolean saved(int fishId) {
		// True only when a stored card for this fish has status 1, so the activation must have
		// reached the store.
		for (Object o : FishCardStore.getInstance().load()) {
			if (((FishCard) o).getFishId() == fishId && ((FishCard) o).getStatu() == 1) {
				return true;
			}
		}
		return false;
	}
}
