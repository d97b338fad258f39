/*
 * Two tests of the task system. The first plays from the map: it claims the welcome banner task,
 * then buys in the shop to finish spending task 104 and claims that in the achievements panel. A
 * second claim there must pay nothing. It then builds a lone AchievementItem and AchievementDialog
 * to check their layout, and stores a claimed record of a missing template to check that
 * TaskManager.load still succeeds. The second test sorts hand-made TaskNodes to pin their
 * compareTo order. Progress is read both from the live TaskManager and from TaskRecordInfoStore.
 */
package com.zendalia.com.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.TaskRecordInfoStore;
import com.zendalia.com.effect.AchievementDialog;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.AchievementItem;
import com.zendalia.com.ui.AchievementPanel;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;
import com.zendalia.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the map's task banner and the achievements panel, played from the start. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void bannerTaskAndAchievementAreClaimedOnceAndSaved() throws Exception {
		// passLuckWheel clears the wheel when it came, so the later taps at fixed points reach the
		// map.
		Host h = Host.start().toMap();
		MapSteps.passLuckWheel(h);
		GameManager game = GameManager.getInstance();
		TaskTemplate welcome = (TaskTemplate) Cache.taskTemplates.get(1);
		// Line breaks are removed first, so the task text matches even when describe() splits it
		// over lines.
		assertTrue("the map shows the welcome task", h.describe().replace("\n", "").contains(welcome.getSparam1()));

		int gold = game.getPlayerData().getGold();
		// The banner's spot on screen.
		h.tap(300, 150);
		assertEquals("the welcome task pays its 500 gold", gold + 500, game.getPlayerData().getGold());
		assertTrue("the banner shows the next main task", h.describe().contains("\"捕获10条鱼\""));
		assertEquals("the welcome task is saved as claimed", 2, saved(1).getStatu());

		// Five purchases of 2000 gold in the shop's item tab finish "spend 10000 gold" (104).
		h.tap(1205, 600);
		h.tap(417, 590);
		for (int i = 1; i <= 5; i++) {
			h.tap(230, 410);
			// Ten frames after each purchase so it is saved before the next one; after the first,
			// 2000 of the 10000 is stored.
			h.frames(10);
			if (i == 1) {
				assertEquals("progress is saved", 2000, saved(104).getParam1());
			}
		}
		// Status 1 is finished and 2 is claimed, as at the banner check above.
		assertEquals("the spending task is finished", 1, record(game, 104).getStatu());
		h.tap(1205, 680);
		h.frames(5);

		h.tap(1205, 455);
		AchievementPanel panel = h.find(AchievementPanel.class);
		assertTrue("the achievements panel opens", panel != null);
		// The first item found is the first row, which holds task 104 because ready tasks sort
		// first.
		AchievementItem first = h.find(AchievementItem.class);
		assertTrue("the finished task shows its full bar", h.describe().contains("\"10000/10000\""));
		gold = game.getPlayerData().getGold();
		// 915,60 inside the row is turned into stage coordinates, so the row's place on screen
		// does not matter.
		Vector2 claim = first.localToStageCoordinates(new Vector2(915, 60));
		h.tap(claim.x, claim.y);
		assertEquals("the claim pays 2000 gold", gold + 2000, game.getPlayerData().getGold());
		assertEquals("the claim is saved", 2, saved(104).getStatu());
		assertTrue("the follow-up task is listed", h.describe().contains("\"累计花费50000金币\""));
		assertFalse("the claimed task leaves the list", h.describe().contains("\"10000/10000\""));

		// Both a tap and a direct claimTask are tried, and the gold must be unchanged after both.
		h.tap(claim.x, claim.y);
		game.getTaskManager().claimTask(104);
		assertEquals("a second claim pays nothing", gold + 2000, game.getPlayerData().getGold());
		// The panel's close point.
		h.tap(1224, 676);
		assertTrue("the panel closes", h.find(AchievementPanel.class) == null);

		// A reward item without a picture (99) leaves its slot empty; both counts read "x".
		TaskTemplate t = new TaskTemplate();
		t.setName("n");
		t.setDescription("d");
		t.setParam1(1);
		t.setRewardItem1(99);
		t.setRewardCount1(3);
		t.setRewardItem2(10);
		t.setRewardCount2(2);
		// Added straight to the scene so its labels appear in describe().
		h.scene().addActor(new AchievementItem(new TaskNode(t, null, new TaskRecordInfo("u", 1)), null));
		assertTrue("both counts read x", h.describe().contains("\"x3\"") && h.describe().contains("\"x2\""));
		// (720 - 300) / 2 + 100 = 310 is the y expected.
		assertEquals("the 400x300 achievement frame is centred by its height", (720 - 300) / 2 + 100,
				new AchievementDialog(104).getY(), 0);

		TaskRecordInfo gone = new TaskRecordInfo("p", 999);
		gone.setStatu(2);
		// The store's raw list; the extra record is persisted together with all the real ones.
		List all = TaskRecordInfoStore.getInstance().load();
		all.add(gone);
		TaskRecordInfoStore.getInstance().persist(all);
		assertTrue("a claimed task no longer in the templates does not stop loading", game.getTaskManager().load());
	}

	@Test
	public void theListPutsReadyFirstThenProgressThenClaimed() {
		// Each node is given as status, done, target. The expected order after sorting has both
		// ready nodes first, then the unfinished ones by falling ratio 5/10 = 0.5, 2/5 = 0.4, 3/10
		// = 0.3, 2/10 = 0.2, then the claimed one.
		TaskNode ready = node(1, 10, 10), ready2 = node(1, 5, 5), half = node(0, 5, 10), twoOf5 = node(0, 2, 5),
				twoOf10 = node(0, 2, 10), threeOf10 = node(0, 3, 10), claimed = node(2, 10, 10);
		List list = new ArrayList(Arrays.asList(claimed, twoOf10, twoOf5, ready2, half, threeOf10, ready));
		Collections.sort(list);
		assertEquals(Arrays.asList(ready, ready2, half, twoOf5, threeOf10, twoOf10, claimed), list);
		// The two ready nodes must compare with opposite signs each way, so their relative place
		// is fixed.
		assertEquals("two ready tasks order one way", -Integer.signum(ready.compareTo(ready2)), Integer.signum(ready2.compareTo(ready)));
	}

	/**
	 * Only target, status and progress are set.
	 */
	private static TaskNode node(int statu, int done, int target) {
		TaskTemplate template = new TaskTemplate();
		template.setParam1(target);
		TaskRecordInfo record = new TaskRecordInfo("p", 0);
		record.setStatu(statu);
		record.setParam1(done);
		return new TaskNode(template, null, record);
	}

	private static TaskRecordInfo record(GameManager game, int taskId) {
		// The record held by the live TaskManager, which shows the in-memory state rather than the
		// stored copy.
		return ((TaskNode) game.getTaskManager().getActiveTasks().get(taskId)).getRecord();
	}

	/**
	 * Loads the whole store on each call and returns the first record of that task; none fails the
	 * test.
	 */
	private static TaskRecordInfo saved(int taskId) {
		for (Object o : TaskRecordInfoStore.getInstance().load()) {
			if (((TaskRecordInfo) o).getTaskId() == taskId) {
				return (TaskRecordInfo) o;
			}
		}
		throw new AssertionError("no saved record for task " + taskId);
	}
}
