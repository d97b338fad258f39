/*
 * Checks a new player's starting state and that a fresh GameManager reads back saved progress. The
 * test makes progress through the managers and saves cards and stage records through their stores.
 * It then clears the private static instance by reflection, so getInstance builds a new manager
 * over the same store. It compares player data, items, fry, tank fish, cards, records and the
 * current task, and finishes with a rod upgrade on the reloaded inventory.
 */
package com.zendalia.com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.FishCardStore;
import com.zendalia.com.cache.ItemInfoStore;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.g.item.ItemSlot;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.Fry;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.host.Host;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An empty save starts a new player with the starter items; what the game saves is what a new
 * GameManager reads back from the same store on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {

	@Test
	public void aNewPlayerGetsTheStarterItemsAndTheNextStartReadsBackTheProgress() throws Exception {
		Host.start().toMap();
		GameManager game = GameManager.getInstance();
		PlayerInfo player = game.getPlayerData();
		assertEquals("new player's gold", 10000, player.getGold());
		assertEquals("new player's diamonds", 25, player.getDiamonds());
		assertEquals(1, player.getLevel());
		// items() sums counts per template id into a TreeMap, so the string lists ids in ascending
		// order with their totals.
		assertEquals("starter items", "{1=1, 8=1, 9=1, 10=1, 11=1, 12=1, 13=1, 17=3}", items(game));
		// One stored row per starter template: eight in all.
		assertEquals("starter items are saved", 8, ItemInfoStore.getInstance().load().size());
		int fishKinds = 0;
		for (FishTemplate t : Cache.fishTemplates.values()) {
			// Only fish templates of type 1 get a card, so only those are counted.
			fishKinds += t.getType() == 1 ? 1 : 0;
		}
		assertEquals("one locked card per fish kind", fishKinds, game.getFishCards().size());
		assertEquals(0, unlockedCards(game));

		// Progress as the game makes it: the task panel's tap, a reward, fry bought and fed,
		// a card caught and a stage record as a finished stage saves them, diamonds.
		game.getTaskManager().completeTask(1);
		// Two more of item 17 on top of the starter 3 read back as 5.
		game.getItemInventory().giveReward("", 17, 2);
		// 4 fry of template 2 caught in stage 1; feeding one leaves 3 and puts a stage-1 tank fish
		// in the tank.
		game.getFishCollection().addFry(2, 4, 1);
		game.getFishCollection().feedFish(2, 1);
		FishCard card = (FishCard) game.getFishCards().get(3);
		card.setStatu(1);
		card.setGetTm(new Date());
		// Every card is saved, not only the one changed.
		FishCardStore.getInstance().save(game.getFishCards().values());
		StageRecordInfo record = new StageRecordInfo();
		record.setUserId(player.getPlayerName());
		record.setNodeId(1);
		record.setStar(2);
		record.setScore(150);
		record.setTime(new Date());
		game.getStageRecords().put(1, record);
		StageRecordInfoStore.getInstance().save(game.getStageRecords().values());
		game.addDiamonds(5);

		// The next start: a new GameManager over the same store.
		Field instance = GameManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the static field makes the next getInstance build a new manager, which reads
		// everything from the store.
		instance.set(null, null);
		GameManager next = GameManager.getInstance();
		assertNotSame(game, next);
		PlayerInfo saved = next.getPlayerData();
		assertEquals("gold with the task reward", 10500, saved.getGold());
		assertEquals("diamonds", 30, saved.getDiamonds());
		assertEquals(player.getPlayerName(), saved.getPlayerName());
		// The counts match the first start except item 17's 3 + 2.
		assertEquals("items, no second set of starter items", "{1=1, 8=1, 9=1, 10=1, 11=1, 12=1, 13=1, 17=5}", items(next));
		Fry fry = (Fry) next.getFishCollection().getFries().get(2);
		assertEquals("fry left after feeding", 3, fry.getCount());
		// The tank holds exactly one fish, so the first value is that fish.
		FeedingFish fish = (FeedingFish) next.getFishCollection().getTankFish().values().iterator().next();
		assertEquals(1, next.getFishCollection().getTankFish().size());
		assertEquals(2, fish.getFishTempId());
		assertEquals(1, fish.getStageId());
		assertEquals(fishKinds, next.getFishCards().size());
		assertEquals(1, ((FishCard) next.getFishCards().get(3)).getStatu());
		assertEquals(1, unlockedCards(next));
		StageRecordInfo readRecord = (StageRecordInfo) next.getStageRecords().get(1);
		assertEquals(2, readRecord.getStar());
		assertEquals(150, readRecord.getScore());
		// Claiming task 1 moves the main task on to template 2.
		assertEquals("task 1 claimed, task 2 is next", 2, next.getTaskManager().getMainTask().getTemplate().getTemplateId());

		// The lone rod upgraded where it lies in the bag: paid in gold, it stays, at grade 2.
		assertTrue(next.getItemInventory().strengthen(next.getItemInventory().findItemByTemplate(1).getPos()));
		assertEquals("the rod is kept", 2, next.getItemInventory().findItemByTemplate(1).getInfo().getGrade());
		// The upgrade takes 30 off the 10500 gold.
		assertEquals("30 gold paid", 10470, saved.getGold());
	}

	private static String items(GameManager game) {
		Map<Integer, Integer> counts = new TreeMap<>();
		for (Object o : game.getItemInventory().getItems()) {
			ItemSlot slot = (ItemSlot) o;
			// merge adds the counts of slots that share a template, so split stacks show as one
			// total.
			counts.merge(slot.getTemplateId(), slot.getInfo().getCount(), Integer::sum);
		}
		return counts.toString();
	}

	private static int unlockedCards(GameManager game) {
		int n = 0;
		for (Object card : game.getFishCards().values()) {
			// Status 1 marks an unlocked card.
			n += ((FishCard) card).getStatu() == 1 ? 1 : 0;
		}
		return n;
	}
}
