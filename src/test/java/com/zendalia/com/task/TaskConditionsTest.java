/*
 * Checks each task condition type through one table. Every row builds a type-3 template for its
 * condition and attaches a handler with TaskHandler.create and init. It then runs one step that
 * must leave the record unfinished (status 0) and one that must finish it (status 1), and
 * optionally checks the progress in param1. Steps act through the game where it has a source, such
 * as gold, diamonds, the tank, the inventory or completeTask, and otherwise dispatch the
 * condition's event. A last part checks that TaskNode.claimReward pays only a finished task, only
 * once, and moves it to status 2.
 */
package com.zendalia.com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.game.GameEvent;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.task.condition.AddEvent;
import com.zendalia.com.task.condition.ConsecutiveSuccessEvent;
import com.zendalia.com.task.condition.CountMatchEvent;
import com.zendalia.com.task.condition.FishCardCountEvent;
import com.zendalia.com.task.condition.ItemCheckEvent;
import com.zendalia.com.task.condition.ResultCopyEvent;
import com.zendalia.com.task.condition.StreakEvent;
import com.zendalia.com.task.condition.SumEvent;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;
import com.zendalia.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the task conditions, fed by the game's own event sources where it has them. */
@RunWith(RobolectricTestRunner.class)
public class TaskConditionsTest {

	/**
	 * A no-argument action, giving the lambdas in the Object table a type.
	 */
	private interface Step {
		void run();
	}

	/**
	 * Set at the start of the test, and read by send and by the lambdas in the table.
	 */
	private GameManager game;

	@Test
	public void eachConditionFinishesAtItsTargetAndPaysOnce() throws Exception {
		Host.start().toMap();
		game = GameManager.getInstance();
		PlayerInfo player = game.getPlayerData();
		FeedingManager tank = game.getFishCollection();
		// card ends as the last locked card in iteration order, and unlocked counts the cards with
		// status 1, so the fish-card target is one more than are unlocked now.
		FishCard locked = null;
		int unlocked = 0;
		for (Object o : game.getFishCards().values()) {
			if (((FishCard) o).getStatu() == 1) {
				unlocked++;
			} else {
				locked = (FishCard) o;
			}
		}
		FishCard card = locked;
		int level = player.getLevel();
		// The slot of item 1, used by the item-check row.
		int rodPos = game.getItemInventory().findItemByTemplate(1).getPos();
		// Worked rows: count match counts events equal to param1 5, up to param2 2, so 5 and 7
		// give one and a further 5 makes two. Add sums 60 then 40 to reach 100. Gold spent 60 + 60
		// records 100, the target, while diamonds spent 4 + 8 records the full 12. Consecutive
		// hits goes hit, miss, hit for a run of one, and a last hit makes two.
		Object[][] table = {
			// kind, condition type, param1, param2, short of the target, reaching it, progress then (or null)
			{"template match", 1001, 0, 0, step(() -> game.getTaskManager().completeTask(99)),
				step(() -> game.getTaskManager().completeTask(10001)), null},
			{"count match", 1002, 5, 2, step(() -> { send(new CountMatchEvent(this, 5)); send(new CountMatchEvent(this, 7)); }),
				step(() -> send(new CountMatchEvent(this, 5))), 2},
			{"fish-card count", 1003, unlocked + 1, 0, step(() -> send(new FishCardCountEvent(this, 0))),
				step(() -> { card.setStatu(1); send(new FishCardCountEvent(this, card.getFishId())); }), null},
			{"list size", 1004, 0, tank.getTankFish().size() + 2, step(() -> { tank.addFry(1, 2, 0); tank.feedFish(1, 1); }),
				step(() -> tank.feedFish(1, 1)), tank.getTankFish().size() + 2},
			{"result copy", 1005, level + 1, 0, step(() -> send(new ResultCopyEvent(this, 1))),
				step(() -> { player.setLevel(level + 1); send(new ResultCopyEvent(this, 1)); }), level + 1},
			{"item check", 1006, 0, 0, step(() -> send(new ItemCheckEvent(this, 0))),
				step(() -> game.getItemInventory().useItem(rodPos, 1)), null},
			{"add", 1007, 100, 0, step(() -> send(new AddEvent(this, 60))), step(() -> send(new AddEvent(this, 40))), 100},
			{"score threshold", 1008, player.getGold() + 100, 0, step(() -> game.addGold(50)),
				step(() -> game.addGold(50)), player.getGold() + 100},
			{"streak of misses", 1101, 2, 0, step(() -> { miss(true); miss(false); miss(true); }), step(() -> miss(true)), 2},
			{"consecutive hits", 1102, 2, 0, step(() -> { hit(true); hit(false); hit(true); }), step(() -> hit(true)), 2},
			{"accumulated gold spent", 1103, 100, 0, step(() -> game.spendGold(60)), step(() -> game.spendGold(60)), 100},
			{"capped diamonds spent", 1105, 10, 0, step(() -> game.spendDiamonds(4)), step(() -> game.spendDiamonds(8)), 12},
			{"sum", 1106, 3, 0, step(() -> send(new SumEvent(this, 2))), step(() -> send(new SumEvent(this, 1))), 3},
		};
		for (Object[] row : table) {
			String kind = (String) row[0];
			// Each row gets its own template id, 9000 plus its condition type.
			TaskTemplate template = template(9000 + (Integer) row[1], (Integer) row[1], (Integer) row[2], (Integer) row[3]);
			TaskRecordInfo record = new TaskRecordInfo("test", template.getTemplateId());
			// The handler is created and initialised before the steps run, and their effect is
			// read back from record.
			TaskHandler.create(game, template, record).init();
			((Step) row[4]).run();
			assertEquals(kind + " is not finished short of its target", 0, record.getStatu());
			((Step) row[5]).run();
			assertEquals(kind + " is finished at its target", 1, record.getStatu());
			// Rows with null skip the progress check.
			if (row[6] != null) {
				assertEquals(kind + " progress", ((Integer) row[6]).intValue(), record.getParam1());
			}
		}

		// A reward is paid only for a finished task, and only once.
		TaskTemplate paid = template(9999, 1007, 1, 0);
		paid.setRewardItem1(-1000);
		paid.setRewardCount1(100);
		TaskRecordInfo record = new TaskRecordInfo("test", 9999);
		// The record is never fed events, so its status is set by hand below.
		TaskNode node = new TaskNode(paid, null, record);
		int gold = player.getGold();
		// Claimed while the status is still 0.
		node.claimReward(game);
		assertEquals("an unfinished task pays nothing", gold, player.getGold());
		record.setStatu(1);
		node.claimReward(game);
		// At least rather than exactly 100, so gold added on top of the reward does not fail the
		// check.
		assertTrue("a finished task pays its reward", player.getGold() >= gold + 100);
		assertEquals("and is claimed", 2, record.getStatu());
		gold = player.getGold();
		node.claimReward(game);
		assertEquals("a second claim pays nothing", gold, player.getGold());
	}

	/**
	 * Returns its argument unchanged; passing a lambda through it gives the lambda the Step type,
	 * which a bare lambda in an Object array would lack.
	 */
	private static Step step(Step s) {
		return s;
	}

	private void send(GameEvent event) {
		game.dispatchEvent(event);
	}

	private void miss(boolean missed) {
		// StreakEvent takes the opposite flag, so miss(true) sends false.
		send(new StreakEvent(this, !missed));
	}

	private void hit(boolean hit) {
		send(new ConsecutiveSuccessEvent(this, hit));
	}

	/** Type 3: neither the main task nor an achievement, so only the condition acts. */
	private static TaskTemplate template(int id, int conditionType, int param1, int param2) {
		TaskTemplate t = new TaskTemplate();
		t.setTemplateId(id);
		t.setType(3);
		t.setConditionType(conditionType);
		t.setParam1(param1);
		t.setParam2(param2);
		return t;
	}
}
