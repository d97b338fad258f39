/*
 * Starts the host up to the map and checks that the template tables in Cache have the expected row
 * counts, sample values and groupings. The fish, stage, pass-condition and upgrade tables come
 * back typed. The per-set fish configs, limit conditions, stage events, tanks, items, shops and
 * tasks come back untyped and need casts. The last check reads the host's text description, so it
 * relies on toMap having built the map.
 */
package com.zendalia.com.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendalia.com.game.upgrade.UpgradeTable;
import com.zendalia.entity.FishTankTemplate;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.ItemTemplate;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.entity.StageEventConfigTemplate;
import com.zendalia.entity.StageFishConfigTemplate;
import com.zendalia.entity.StageTemplate;
import com.zendalia.entity.TaskTemplate;
import com.zendalia.host.Host;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start reads every template file into Cache with its values, every row of it, grouped as the
 * game looks them up; the map then shows the first task's text from TaskTemplate.data.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

	@Test
	public void theStartReadsTheTemplatesWithTheirValues() throws Exception {
		Host h = Host.start().toMap();

		// The table holds 31 rows reached by key, so get(3) and get(31) are row keys, not list
		// positions.
		assertEquals("fish rows", 31, Cache.fishTemplates.size());
		FishTemplate fish = Cache.fishTemplates.get(3);
		assertEquals("灯笼鱼", fish.getName());
		assertEquals(50, fish.getSellPrice());
		assertEquals(2, fish.getSpace());
		assertEquals("last fish row", "掠夺者", Cache.fishTemplates.get(31).getName());
		// compareTo must return exactly 0 for rows 1 and 2, not merely a small difference.
		assertEquals("fish of equal gold sort as equal", 0, Cache.fishTemplates.get(1).compareTo(Cache.fishTemplates.get(2)));
		assertEquals("热带鱼", Cache.getFishName(Cache.FishType.热带));

		assertEquals("stage rows", 60, Cache.stageTemplates.size());
		StageTemplate stage = Cache.stageTemplates.get(2);
		assertEquals(1001, stage.getOpenType());
		assertEquals(-1000, stage.getRewardItem1());
		assertEquals(200, stage.getRewardCount1());
		assertEquals(3, stage.getNext());

		// The outer map is keyed by fish set id and each inner map by config id, so config 102 is
		// looked up inside set 1.
		StageFishConfigTemplate config = (StageFishConfigTemplate) ((Map) Cache.stageFishConfigTemplates.get(1)).get(102);
		assertEquals("fish config 102 is in set 1", 9, config.getFishId());

		// type 1 rows are the pass conditions of their set, the others its limits
		StageConditionTemplate pass = Cache.passConditions.get(1).get(0);
		// Conditions of one set are split into two maps keyed by set id; only the first row of
		// each list is checked.
		StageConditionTemplate limit = (StageConditionTemplate) ((List) Cache.limitConditions.get(1)).get(0);
		assertEquals(12, pass.getTemplateId());
		assertEquals(6, pass.getParam2());
		assertEquals(11, limit.getTemplateId());
		assertEquals(150, limit.getParam3());

		// Stage events are grouped per key into a list; key 4's first event is checked.
		StageEventConfigTemplate event = (StageEventConfigTemplate) ((List) Cache.stageEvens.get(4)).get(0);
		assertEquals(1001, event.getType());
		assertEquals(3, event.getCount());

		// upgradeTempInfos is keyed by level, so get(3) is level 3's row, not the third row read.
		assertEquals("upgrade keyed by level", 900, Cache.upgradeTempInfos.get(3).getGp());
		assertEquals(30, UpgradeTable.getMaxLevel());
		assertEquals(20, ((FishTankTemplate) Cache.fishTanks.get(2)).getCapacity());
		assertEquals("游戏券", ((ItemTemplate) Cache.itemTemplates.get(17)).getName());
		assertEquals(2000, ((ShopTemplate) Cache.shopTemplates.get(101)).getGold());

		// taskTemplates is keyed by task id; task 1's text is also what the map description must
		// show below.
		TaskTemplate task1 = (TaskTemplate) Cache.taskTemplates.get(1);
		assertEquals(1001, task1.getConditionType());
		// An empty cell in the task file must load as null, not as some default value.
		assertNull("an empty cell stays unset", ((TaskTemplate) Cache.taskTemplates.get(2)).getSparam1());
		assertEquals("tips.data lines", 8, Cache.aquariumTalk.size());

		// describe() runs twice: once to build a readable failure message and once for the check.
		// The expected text contains a line break.
		assertTrue("the map shows the first task's text:\n" + h.describe(),
				h.describe().contains("欢迎来到海洋世界！点击地图上闪烁的关卡开始\n捕鱼吧"));
	}
}
