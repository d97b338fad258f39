/*
 * Runs one fishing stage on top of a GameManager session. shoot rolls a hit against the player's
 * accuracy and gold, keeps the combo and miss streaks, and charges energy. catchFish then grants
 * exp plus either a fry or gold scaled by level, buffs, luck and combo. baseSellValue is worked
 * out once in the constructor from the session's fish cards and scales both costs (consumeGold)
 * and rewards (getBaseReward, calcBonus). buildGuns splits the usable fish templates into up to
 * four layers and calls markStarted, which sets the startTime that catchFish's level-1 double-gold
 * window reads.
 */
package com.zendalia.com.fishing2;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.task.condition.CountMatchEvent;
import com.zendalia.com.task.condition.StreakEvent;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.util.FishGun;
import com.zendalia.com.util.FishGunUtil;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishData;
import com.zendalia.entity.FishTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Rules for one fishing stage: hit chance, combo and miss streaks, the energy meter, gold rewards
 * and the gun layout. Energy is exposed through getPower and resetPower.
 */
public class FishingStrategy extends StageSession {

	private GameManager session;

	/** 连击数 */
	private volatile int comboStreak;

	/** 最近命中时间 */
	private long lastShotTime = 0;

	/** 未命中次数 */
	private volatile int missStreak;

	/** 捕获小鱼数量 */
	private int fryCount;
	/**
	 * Raised once per catchFish call and reported by getStat(4).
	 */
	private int shotCount;

	/** 有效鱼的数量 */
	private int validFishCount;

	/** buff 开始时间 */
	private Date buffStartTime;

	/** 随机生成器 */
	private RandomHelper random;

	/** 活跃状态 */
	private int activeBuff;

	/**
	 * Maps a template id to its catch count, as Integer values read back by casting; fryCounts
	 * does the same for fry catches.
	 */
	private Map shotCounts;
	private Map fryCounts;
	/**
	 * Maps an item id to how many times tryDropItem dropped it; its size, meaning distinct items,
	 * limits further drops to three kinds.
	 */
	private Map pendingRewards;

	/**
	 * totalSpent grows in consumeGold; totalEarned grows in catchFish and in useItem(1001);
	 * getStat reports both and their difference.
	 */
	private int totalSpent;
	private int totalEarned;
	private int baseSellValue;

	/** 能量 */
	private volatile int energy;
	// 等级
	private int level;

	/**
	 * session must be set before baseSellValueFor, which reads the session's fish cards.
	 */
	public FishingStrategy(GameManager session, int level) {
		this.session = session;
		random = new RandomHelper();
		energy = 0;
		shotCounts = new HashMap();
		pendingRewards = new HashMap();
		fryCounts = new HashMap();
		// 初始化参数
		this.level = level;
		/** 基础销售值 */
		baseSellValue = baseSellValueFor(level);
	}

	// 按鱼卡的平均售价计算基础值，无鱼卡时为 20
	private int baseSellValueFor(int level) {
		Map fishCards = session.getFishCards();

		if (fishCards == null || fishCards.size() == 0)
			return 20;

		int diff = 0;
		for (Iterator it = fishCards.values().iterator(); it.hasNext();) {
			FishCard fc = ((FishCard) it.next());

			FishTemplate ft = (FishTemplate) Cache.fishTemplates.get(fc
					.getFishId());
			if (ft == null) {
				continue;
			}

			diff += ft.getSellPrice();
		}
		// Cards whose template is missing still count in the divisor. Two cards selling for 80 and
		// 120 give 200 / 2 / 4 = 25.
		int ret = diff / fishCards.size() / 4;

		// 第5关加成
		if (level == 5) {
			// The compound assignment truncates back to int: 25 becomes 30 here, and at level 20
			// it becomes 37 (37.5 truncated).
			ret *= 1.2;
		}
		if (level == 20) {
			ret *= 1.5;
		}

		return ret;
	}

	/**
	 * 特殊的精灵，满足条件之后，持续时间
	 * 
	 * @param buffId
	 * @return
	 */
	private int getBuffDuration(int buffId) {
		int time = 20;
		// Buff 1002 lasts 30 s, and 1003 and 1004 keep the default 20 s. Any other id gets 0, so
		// getCurrentBuff clears it on its first check.
		switch (buffId) {
		case 1002:
			time = 30;
			break;
		case 1003:
		case 1004:
			break;
		default:
			time = 0;
			break;
		}
		return time;
	}

	/**
	 * 按售价线性计算时间，最小为 500
	 * 
	 * @param sellPrice
	 * @return
	 */
	private int rateBySellPrice(int sellPrice) {
		// A sell price of 100 gives 8000; any price of 475 or more reaches the 500 floor.
		int time = 10000 - sellPrice * 20;
		if (time < 500)
			time = 500;

		return time;
	}

	/**
	 * 是否为特殊鱼
	 * 
	 * @param fishId
	 * @return
	 */
	private boolean isSpecialFish(int fishId) {
		// Only ids 1, 2, 4, 9, 12 and 15 count as special; buildGuns uses this to pick type 2.
		boolean special = false;
		switch (fishId) {
		case 1:
		case 2:
		case 4:
		case 9:
		case 12:
		case 15:
			special = true;
		}

		return special;
	}

	@Override
	public int getStars() {
		return 0;
	}

	@Override
	public int getConditionValue(int child) {
		return 0;
	}

	@Override
	public void settle(boolean success) {
		// Both outcomes only clear the session's current stage.
		if (!success) {
			session.setCurrentStage(null);
			return;
		}

		session.setCurrentStage(null);
	}

	@Override
	public boolean shoot(int fishId, boolean isSuper) {
		FishTemplate ft = (FishTemplate) Cache.fishTemplates.get(fishId);

		if (ft == null)
			return false;
		boolean catchResult = false;

		// 使用玩家的命中
		// 要求敏感* n
		int requireScope = ft.getSensitives() * (level / 5 + 1);

		// With accuracy 20, sensitives 10 and level 7: requireScope = 10 * 2 = 20, and hitRate =
		// 2000 / (20 + 10) = 66 plus hitBonus, using integer division.
		int hitRate = session.getPlayerData().getAccuracyBase()
				* 100
				/ (requireScope + session.getPlayerData().getAccuracyBase()
						/ 2) + session.getPlayerData().getHitBonus();
		if (hitRate >= 100)
			hitRate = 100;

		int hitRate2 = hitRate;
		// Players holding at least 20 stage costs of gold lose 30 points, and those holding 3 or
		// fewer gain 30; the result never drops below 30.
		if (session.getPlayerData().getGold() >= baseSellValue * level * 20)
			hitRate2 -= 30;
		if (session.getPlayerData().getGold() <= baseSellValue * level * 3)
			hitRate2 += 30;

		if (hitRate2 <= 30)
			hitRate2 = 30;

		if (random.nextInt(100) <= hitRate2) {
			missStreak = 0;
			// lastShotTime is updated on every shot and miss, so this gap is measured from the
			// previous shot. It starts at 0, so the first hit always resets the combo to 0.
			if (System.currentTimeMillis() - lastShotTime >= 10000) {
				comboStreak = 0;
			} else
				comboStreak++;

			// calcBonus returns a positive amount only once the combo passes 3, so in practice
			// this pays from the fourth chained hit.
			if (comboStreak >= 2) {
				int bonus = calcBonus();
				if (bonus > 0) {
					Cache.mainGame.showScoreEffect(comboStreak - 1, 150, 480,
							bonus);
					session.addGold(bonus);
				}
			}

			// Every fifth chained hit switches the scene to 2, and every sixth straight miss below
			// switches it to 3.
			if (comboStreak % 5 == 0 && comboStreak >= 5) {

				Cache.mainGame.updateScene(2);

			}
			catchResult = true;
		} else {
			comboStreak = 0;
			missStreak++;
			if (missStreak % 6 == 0 && missStreak >= 6) {

				Cache.mainGame.updateScene(3);
			}
		}

		// Super shots add no energy. This is the only clamp to 100; missShot and useItem(1005) add
		// energy without it, so the next shoot brings it back to 100.
		if (!isSuper) {
			energy += 3;

		}

		if (energy > 100)
			energy = 100;

		lastShotTime = System.currentTimeMillis();

		return catchResult;
	}

	@Override
	public float getTenacityRate(int fishId) {
		FishTemplate ft = (FishTemplate) Cache.fishTemplates.get(fishId);

		if (ft == null)
			return 1;

		// scub equals 2A / (D + A). Tenacity 10 at level 3 with attack 20 gives D = 10 and 1 -
		// (-10 / 30) ≈ 1.33. Buff 1003 doubles it, and 0.2 is the floor.
		float damageTotal = ft.getTenacity() * (level / 5 + 1);

		float scub = 1 - (damageTotal - session.getPlayerData().getAttackBase())
				/ (damageTotal + session.getPlayerData().getAttackBase());

		if (activeBuff == 1003)
			// 伤害 2倍
			scub = scub * 2;

		if (scub <= 0.2f)
			scub = 0.2f;

		return scub;
	}

	@Override
	public int getOutcome() {
		return 0;
	}

	@Override
	public int consumeGold() {
		// The cost is counted in totalSpent whatever spendGold returns.
		int costTime = baseSellValue * level;
		totalSpent += costTime;

		return session.spendGold(costTime);
	}

	@Override
	public int rollReward(int child) {
		// 生成随机掉率, 4% - 8% 掉率
		int dropOdds = random.nextIntBetween(4, 8);
		int nextTemplateId = 0;

		if (random.nextIntBetween(1, 100) <= dropOdds) {
			nextTemplateId = 1000 + random.nextIntBetween(1, 7);
		}
		if (random.nextIntBetween(1, 100) <= 12) {
			nextTemplateId = 1002;
		} else if (nextTemplateId == 1006)
			nextTemplateId = 1001;
		return nextTemplateId;
	}

	@Override
	public int getCurrentBuff() {
		if (buffStartTime == null)
			return 0;

		// Elapsed time is in whole seconds and is compared with the active buff's duration.
		int dif = (int) ((System.currentTimeMillis() - buffStartTime.getTime()) / 1000);
		if (dif >= getBuffDuration(activeBuff)) {
			activeBuff = 0;
		}

		return activeBuff;
	}

	@Override
	public void useItem(int templateId) {
		// 1001 pays gold (twice getBaseReward) only when tryDropItem dropped nothing. 1005 adds
		// energy. Any other id becomes the active buff and restarts its timer, replacing any
		// current buff.
		if (templateId == 1001) {
			if (!tryDropItem()) {
				int nextBonus = getBaseReward() * 2;
				totalEarned += nextBonus;
				session.addCoinsReward(nextBonus, true);
			}
			// 金币
		} else if (templateId == 1005) {
			energy += 10;
			Cache.mainGame.showTip("能量值+10");
		} else {
			activeBuff = templateId;
			buffStartTime = new Date();
		}
	}

	@Override
	public int getPower() {
		return energy;
	}

	@Override
	public int catchFish(int fishId) {
		FishTemplate ft = (FishTemplate) Cache.fishTemplates.get(fishId);
		int nextMoneyBonus = 0;
		int streakGoldBonus = 0;

		if (ft == null)
			return 0;

		// 更新所有的狩猎目标
		CountMatchEvent task = new CountMatchEvent(this, ft.getTemplateId());
		session.dispatchEvent(task);

		// 增加计数
		if (shotCounts.containsKey(ft.getTemplateId())) {
			shotCounts.put(ft.getTemplateId(),
					((Integer) shotCounts.get(ft.getTemplateId())).intValue() + 1);
		} else {
			shotCounts.put(ft.getTemplateId(), 1);
		}

		shotCount++;

		// Integer exp: gp 3 at level 1 gives 0.
		int nextScore = ft.getGp() * level / 5;
		session.addExp(nextScore);

		int subPro = ft.getCubPro();
		// cubPro is out of 10000. A fry catch pays no gold and returns -1 so the caller can tell
		// it apart.
		if (random.nextInt(10000) <= subPro) {
			// 捕获小鱼
			if (fryCounts.containsKey(ft.getTemplateId())) {
				fryCounts.put(ft.getTemplateId(),
						((Integer) fryCounts.get(ft.getTemplateId())).intValue() + 1);
			} else {
				fryCounts.put(ft.getTemplateId(), 1);
			}
			fryCount++;

			FeedingManager fc = session.getFishCollection();
			fc.addFry(ft.getTemplateId(), 1, level);
			nextMoneyBonus = -1;
		} else {
			// Gold is at least 1 before the 1004 buff and the luck roll each double it.
			nextMoneyBonus = ft.getSellPrice() * level;

			if (nextMoneyBonus == 0) {
				nextMoneyBonus = 1;
			}

			if (activeBuff == 1004)
				nextMoneyBonus *= 2;

			// 运气 加倍金币
			if (random.nextInt(100) <= session.getPlayerData().getLuckBonus()) {

				Cache.mainGame.showTip("暴击，金币加倍！");

				nextMoneyBonus *= 2;
			}

			// streakGoldBonus is the combo beyond 3, capped at 100.
			if (comboStreak > 3) {
				if (comboStreak - 3 > 100)
					streakGoldBonus = 100;
				else
					streakGoldBonus = comboStreak - 3;
			}

			// 有小额奖励
			if (nextMoneyBonus <= 20 && streakGoldBonus > 0) {

				// Small rewards get a flat streak / 5 + 1, capped at twice the reward: a reward of
				// 10 at combo 13 gives streak 10, +3, total 13.
				int aBonus = streakGoldBonus / 5 + 1;
				if (aBonus >= nextMoneyBonus * 2)
					aBonus = nextMoneyBonus * 2;
				nextMoneyBonus += aBonus;
			} else {

				// Larger rewards get streak percent: 200 at combo 23 gives streak 20, +40, total
				// 240.
				nextMoneyBonus += streakGoldBonus * nextMoneyBonus / 100;
			}

			// 第一关30秒内加倍
			if (level == 1
					&& System.currentTimeMillis() - startTime.getTime() <= 30 * 1000) {
				// startTime is set by markStarted, which buildGuns calls, so the 30 s window
				// counts from gun creation.
				nextMoneyBonus *= 2;
			}
			session.addGold(nextMoneyBonus);
			totalEarned += nextMoneyBonus;
		}

		return nextMoneyBonus;
	}

	@Override
	public int useItemCard(int templateId) {
		// 判断可用的道具卡
		if (templateId == 11 || templateId == 12 || templateId == 13) {
			// 检查库存
			if (session.getItemInventory().hasItem(templateId, 1)) {
				// 消费
				session.getItemInventory().useItemByTemplate(templateId, 1);
				// Cards 11 to 13 come from inventory first, then cost 5 diamonds; other ids return
				// 0 without spending.
				return 1;
			}
			// 消费
			return session.spendDiamonds(5) > 0 ? 1 : 0;
		}
		return 0;
	}

	/**
	 * 能量清零
	 */
	@Override
	public boolean resetPower() {
		energy = 0;

		return true;
	}

	@Override
	public int getStat(int type) {
		// Type 5 is net gold, earned minus spent; unknown types give 0.
		switch (type) {
		case 1:
			// 总收入
			return totalEarned;
		case 2:
			// 总共支出
			return totalSpent;
		case 3:
			// 捕获小精灵
			return fryCount;
		case 4:
			// 射击
			return shotCount;
		case 5:
			// 金币总数
			return totalEarned - totalSpent;
		}
		return 0;
	}

	@Override
	public void markStarted() {
		startTime = new Date();
	}

	@Override
	public float getRateMultiplier() {
		// Returns 2 while buff 1003 is set, otherwise 1.
		float ret = 1;

		if (activeBuff == 1003) {
			ret *= 2;
		}

		return ret;
	}

	@Override
	public FishGunUtil buildGuns() {
		Map fishCards = session.getFishCards();

		// With fewer than 8 cards the gun set is empty and markStarted is not called.
		if (fishCards == null || fishCards.size() < 8) {
			return new FishGunUtil(new ArrayList());
		}

		/* 获取鱼内容 */
		List fs = new ArrayList();

		for (Iterator it = fishCards.values().iterator(); it.hasNext();) {
			FishCard fc = (FishCard) it.next();

			if (fc.getStatu() != 1)
				continue;

			FishTemplate ft = (FishTemplate) Cache.fishTemplates.get(fc
					.getFishId());
			if (ft == null)
				continue;

			validFishCount++;
			fs.add(ft);
		}

		// Sorting relies on FishTemplate's own ordering, and that order decides the layer of each
		// fish.
		Collections.sort(fs);

		// 完成数据的准备
		Map layers = new HashMap();
		// With fewer than 4 fish passing the filter single is 1, so each fish takes its own layer.
		int single = Math.max(1, fs.size() / 4);

		for (int i = 0; i < fs.size(); i++) {
			// With 10 fish, single = 2: fish 0-1 go to layer 1, 2-3 to layer 2, 4-5 to layer 3,
			// and 6-9 to layer 4 because of the cap.
			int pos = i / single;
			int propNo = pos + 1;

			if (propNo > 4)
				propNo = 4;

			if (layers.get(Integer.valueOf(propNo)) == null) {
				layers.put(Integer.valueOf(propNo), new ArrayList());
			}

			List tmp = (List) layers.get(Integer.valueOf(propNo));

			FishTemplate ft = (FishTemplate) fs.get(i);
			int type = 1;

			if (isSpecialFish(ft.getTemplateId())) {
				// Fish 1 and 2 are always type 2; the other special fish get it on a roll of 30 or
				// less.
				if (random.nextIntBetween(0, 100) <= 30
						|| ft.getTemplateId() == 1 || ft.getTemplateId() == 2) {
					type = 2;
				}
			}

			tmp.add(new FishData(ft.getSonType(),
					rateBySellPrice(ft.getSellPrice()), (100 + random
							.nextIntBetween(0, 80)) / ((float) 100), type, ft
							.getTemplateId(), ft.getType()));
		}

		// Layer 1 feeds six guns and layers 2 to 4 two each. In each layer the guns alternate
		// between the argument pairs (1, -400) and (-1, 1800), and they share that layer's
		// FishData list.
		List guns = new ArrayList();
		if (layers.get(Integer.valueOf(1)) != null) {
			guns.add(new FishGun(5, (List) layers.get(Integer.valueOf(1)), 1,
					1, 1, -400, 432));

			guns.add(new FishGun(2, (List) layers.get(Integer.valueOf(1)), 2,
					-1, 1, 1800, 432));

			guns.add(new FishGun(5, (List) layers.get(Integer.valueOf(1)), 9,
					1, 1, -400, 432));

			guns.add(new FishGun(10, (List) layers.get(Integer.valueOf(1)), 10,
					-1, 1, 1800, 432));

			guns.add(new FishGun(5, (List) layers.get(Integer.valueOf(1)), 11,
					1, 1, -400, 432));

			guns.add(new FishGun(2, (List) layers.get(Integer.valueOf(1)), 12,
					-1, 1, 1800, 432));
		}

		if (layers.get(Integer.valueOf(2)) != null) {
			guns.add(new FishGun(10, (List) layers.get(Integer.valueOf(2)), 3,
					1, 3, -400, 300));

			guns.add(new FishGun(22, (List) layers.get(Integer.valueOf(2)), 4,
					-1, 3, 1800, 300));
		}

		if (layers.get(Integer.valueOf(3)) != null) {
			guns.add(new FishGun(10, (List) layers.get(Integer.valueOf(3)), 5,
					1, 3, -400, 150));

			guns.add(new FishGun(7, (List) layers.get(Integer.valueOf(3)), 6,
					-1, 3, 1800, 150));
		}

		if (layers.get(Integer.valueOf(4)) != null) {
			guns.add(new FishGun(6, (List) layers.get(Integer.valueOf(4)), 7,
					1, 3, -400, 40));

			guns.add(new FishGun(3, (List) layers.get(Integer.valueOf(4)), 8,
					-1, 3, 1800, 40));
		}

		// Starting the clock here ties the level-1 bonus window to gun creation.
		markStarted();
		return new FishGunUtil(guns);
	}

	/**
	 * 未命中
	 */
	@Override
	public void missShot() {
		// 脱靶会中断连击任务
		StreakEvent task = new StreakEvent(this, false);
		// Mirrors shoot's miss branch, but without the energy clamp and with a streak-break event
		// sent first.
		session.dispatchEvent(task);

		lastShotTime = System.currentTimeMillis();

		missStreak++;
		if (missStreak % 6 == 0 && missStreak >= 6) {

			Cache.mainGame.updateScene(3);
		}

		// 能量
		energy += 3;

		// 如果你未命中，停止连击
		comboStreak = 0;
	}

	@Override
	public Map getCollectedItems() {
		// Returns the live map, so the caller sees later drops.
		return pendingRewards;
	}

	/**
	 * level * baseSellValue is the stage's base amount, read by calcBonus and useItem(1001).
	 */
	public int getBaseReward() {
		return level * baseSellValue;
	}

	/** 倍数，进入无尽模式时选择 */
	public int getMultiplier() {
		return level;
	}

	public int getEnergy() {
		return energy;
	}

	/**
	 * 掉落道具：收集的道具少于3种时有10%的几率，道具17同时显示炸弹
	 */
	private boolean tryDropItem() {
		int[] items = { 8, 9, 10, 11, 12, 13, 17 };
		// Drops only while fewer than three distinct items are pending, on a roll of 10 or less.
		if (pendingRewards.size() < 3 && random.nextIntBetween(1, 100) <= 10) {
			int itemId = items[random.nextIntBetween(0, items.length)];
			session.getItemInventory().giveReward("掉落物品", itemId, 1);
			Integer count = (Integer) pendingRewards.get(itemId);
			pendingRewards.put(itemId, count == null ? 1 : count + 1);
			// Item 17 also opens the mini-game gate.
			if (itemId == 17)
				Cache.mainGame.showMiniGameGate();
			return true;
		}
		return false;
	}

	@Override
	protected int calcBonus() {
		int baseReward = getBaseReward();
		// At level 4 with baseSellValue 25, baseReward is 100, so a combo of 4 pays 100 * 4 / 20 =
		// 20.
		return comboStreak > 3 ? baseReward * comboStreak / 20 : 0;
	}
}
