package com.zendalia.com.player;

import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.g.support.ResourceVersion;
import com.zendalia.com.task.condition.ResultCopyEvent;
import com.zendalia.com.game.upgrade.UpgradeTable;
import com.zendalia.com.util.TimeUtil;
import com.zendalia.entity.UpgradeTemplate;

import java.util.Date;

/**
 * Per-player stats and progress. initialize sets new-player defaults. tryUpgrade is the path that
 * raises level and applies every level-up side effect.
 */
public class PlayerInfo {
	/**
	 * 玩家名字
	 */
	private String playerName;
	/**
	 * 称号
	 */
	private String title;
	/**
	 * 金币数量
	 */
	private int gold;
	/**
	 * 经验
	 */
	private int exp;

	/**
	 * 钻石数量
	 */
	private int diamonds;
	private int totalExp;
	private int tankLevel;
	private Date lastLoginTime;
	private int maxClearedStage;
	/**
	 * Added as flat percentage points to the hit rate in FishingStrategy.shoot, before the 100
	 * cap.
	 */
	private int hitBonus;

	/**
	 * 威力
	 */
	private int power;
	private int shield;
	private int goldBonus;
	/**
	 * Separate from luckBonus, which is the value FishingStrategy reads for the double-gold roll.
	 * initialize leaves this at 0.
	 */
	private int Luck;
	/**
	 * 等级
	 */
	private int level;
	/**
	 * Read by FishingStrategy.getTenacityRate. It grows together with basePower on each level
	 * bonus.
	 */
	private int attackBase;
	/**
	 * Read by FishingStrategy.shoot as the player's hit strength. It grows together with
	 * baseAccuracy on each level bonus.
	 */
	private int accuracyBase;
	private int basePower;
	private int baseAccuracy;
	// 保存的时间
	private Date lastSaveTime;
	private Date createdAt;
	private Date lastFishTime;
	//刷新时间
	private Date resetDate;
	
	private int dailyCount;
	private int weekCount;
	private int bestCatch;
	private int guideStep;
	private int dailyRewardDay;
	/**
	 * 鱼缸基础容量
	 */
	private int baseCapacity;
	private int critCount;
	/**
	 * 运气
	 */
	private int luckBonus;
	private int rareCount;
	private int fishRarity;
	/**
	 * 最大能量
	 */
	private int maxEnergy;
	/**
	 * 能量上限
	 */
	private int energyCap;
	/**
	 * 再生速率
	 */
	private int energyRegen;
	/**
	 * 小游戏最高关卡
	 */
	private int bestLevel;

	public int getLuckBonus() {
		return luckBonus;
	}

	public int getDailyRewardDay() {
		return dailyRewardDay;
	}

	public void setGuideStep(int i) {
		guideStep = i;
	}

	public int getMaxEnergy() {
		return maxEnergy;
	}

	public Date getLastSaveTime() {
		return lastSaveTime;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	public int getEnergyCap() {
		return energyCap;
	}

	public int getEnergyRegen() {
		return energyRegen;
	}

	public int getGuideStep() {
		return guideStep;
	}

	/**
	 * Fields not assigned here keep Java defaults (0 or null), such as lastSaveTime, lastLoginTime
	 * and maxEnergy.
	 */
	public void initialize() {
		playerName = ResourceVersion.getInstance().getVersion();
		title = "小小学徒";
		gold = 10000;
		diamonds = 25;
		level = 1;
		exp = 0;
		tankLevel = 1;
		basePower = 20;
		baseAccuracy = 20;
		createdAt = new Date();
		resetDate = TimeUtil.getDefaultDate();
		dailyCount = 1;
		weekCount = 1;
		lastFishTime = new Date();
		baseCapacity = 60;
		// These copy basePower and baseAccuracy, so both start at 20. Keep them after the basePower
		// and baseAccuracy assignments, or they would copy 0.
		attackBase = basePower;
		accuracyBase = baseAccuracy;
		luckBonus = 5;
		fishRarity = 1;
		critCount = 0;
		rareCount = 0;
		energyCap = 100;
		setGuideStep(1001);
	}

	/**
	 * Adds level / 10 + 3 per unit of len to basePower, baseAccuracy, attackBase and accuracyBase
	 * alike. Level 12 with len 1 gives +4 each, and level 30 gives +6. With len 0 the text still
	 * shows, with +0.
	 */
	public void applyLevelBonus(int len) {
		int val = level / 10 + 3;
		int powerVal = val * len;
		int accuracyVal = val * len;
		basePower += powerVal;
		baseAccuracy += accuracyVal;
		accuracyBase += accuracyVal;
		attackBase += powerVal;
		String content = "等级提升，力量+" + powerVal + "! 准确+" + accuracyVal + "!";
		Cache.mainGame.showTextAt(content, 600, 300, 2, -1);
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	/**
	 * Returns the new level. It returns 0 when already at the table's max level, when no template
	 * exists for the next level, or when exp is short, and then nothing changes.
	 */
	public int tryUpgrade() {
		if (level < UpgradeTable.getMaxLevel()) {
			UpgradeTemplate ut = UpgradeTable.getTemplate(level + 1);
			if (ut == null) {
				return 0;
			}
			// Equal exp is enough. Exp is only reduced when it covers the cost, so this never
			// makes it negative.
			if (ut.getGp() <= exp) {
				exp -= ut.getGp();
			} else {
				return 0;
			}
			// Raise level first, because updateTitle, applyLevelBonus, the event and the recorded
			// value all use the new level.
			level++;
			updateTitle();
			applyLevelBonus(1);
			Cache.mainGame.showLevelUp();
			ResultCopyEvent task = new ResultCopyEvent(this, 1);
			GameManager.getInstance().dispatchEvent(task);
			FeedingManager fc = GameManager.getInstance().getFishCollection();
			if (fc != null) {
				// 增加容量
				fc.setCapacity(fc.getCapacity() + 10);
			}
			// 记录值
			StatisticManager.getInstance().recordValue(level);
			return level;
		} else
			return 0;
	}

	public void setGold(int i) {
		gold = i;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setResetDate(Date date) {
		resetDate = date;
	}

	/**
	 * 更新称号
	 */
	private void updateTitle() {
		// Five-level bands are checked one by one, and exactly one matches any level. Level 12
		// gives 炫炫水手, anything below 5 (including 0) gets the first title, and 30 and up gets the
		// last.
		if (level < 5)
			title = "小小学徒";
		if (level >= 5 && level < 10)
			title = "酷酷渔民";
		if (level >= 10 && level < 15)
			title = "炫炫水手";
		if (level >= 15 && level < 20)
			title = "雄雄大副";
		if (level >= 20 && level < 25)
			title = "牛牛船长";
		if (level >= 25 && level < 30)
			title = "大航海家";
		if (level >= 30)
			title = "海洋传说";
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setDiamonds(int i) {
		diamonds = i;
	}

	public void setLastFishTime(Date lastFishTime) {
		this.lastFishTime = lastFishTime;

	}

	public String getTitle() {
		return title;
	}

	public void setLevel(int i) {
		level = i;
	}

	public void setLastSaveTime(Date lastSaveTime) {
		this.lastSaveTime = lastSaveTime;
	}

	public int getGold() {
		return gold;
	}

	public void setExp(int i) {
		exp = i;
	}

	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public int getDiamonds() {
		return diamonds;
	}

	public void setTotalExp(int i) {
		this.totalExp = i;
	}

	public int getLevel() {
		return level;
	}

	public void setTankLevel(int i) {
		this.tankLevel = i;
	}

	public int getExp() {
		return exp;
	}

	public void setPower(int i) {
		this.power = i;
	}

	public int getTotalExp() {
		return totalExp;
	}

	public void setLuck(int i) {
		this.Luck = i;
	}

	public int getTankLevel() {
		return tankLevel;
	}

	public void setBaseCapacity(int i) {
		this.baseCapacity = i;
	}

	public int getPower() {
		return power;
	}

	public void setShield(int i) {
		this.shield = i;
	}

	public int getLuck() {
		return Luck;
	}

	public void setBasePower(int i) {
		this.basePower = i;
	}

	public int getBaseCapacity() {
		return baseCapacity;
	}

	public void setBaseAccuracy(int i) {
		this.baseAccuracy = i;
	}

	public int getShield() {
		return shield;
	}

	public void setMaxClearedStage(int i) {
		this.maxClearedStage = i;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setHitBonus(int i) {
		this.hitBonus = i;
	}

	public Date getResetDate() {
		return resetDate;
	}

	public void setGoldBonus(int i) {
		this.goldBonus = i;
	}

	public int getBasePower() {
		return basePower;
	}

	public void setDailyCount(int i) {
		this.dailyCount = i;
	}

	public int getBaseAccuracy() {
		return baseAccuracy;
	}

	public void setWeekCount(int i) {
		this.weekCount = i;
	}

	public Date getLastFishTime() {
		return lastFishTime;
	}

	public void setAttackBase(int i) {
		this.attackBase = i;
	}

	public int getHitBonus() {
		return hitBonus;
	}

	public void setAccuracyBase(int i) {
		this.accuracyBase = i;
	}

	public int getGoldBonus() {
		return goldBonus;
	}

	public void setLuckBonus(int i) {
		this.luckBonus = i;
	}

	public int getDailyCount() {
		return dailyCount;
	}

	public void setDailyRewardDay(int i) {
		this.dailyRewardDay = i;
	}

	public int getWeekCount() {
		return weekCount;
	}

	public void setMaxEnergy(int i) {
		this.maxEnergy = i;
	}

	public int getAttackBase() {
		return attackBase;
	}

	public void setEnergyCap(int i) {
		this.energyCap = i;
	}

	public int getAccuracyBase() {
		return accuracyBase;
	}

	public void setEnergyRegen(int i) {
		this.energyRegen = i;
	}

	/**
	 * Most fish caught in the hit-fish mini-game.
	 */
	public int getBestCatch() {
		return bestCatch;
	}

	public void setBestCatch(int i) {
		bestCatch = i;
	}

	/**
	 * Highest level reached in the puzzle and memory mini-games.
	 */
	public int getBestLevel() {
		return bestLevel;
	}

	public void setBestLevel(int i) {
		bestLevel = i;
	}

	/**
	 * Card draws of the day (limit five); kept in dailyCount.
	 */
	public int getCardDrawCount() {
		return dailyCount;
	}

	/**
	 * The guide step, the same value as getGuideStep.
	 */
	public int getCurrentLevel() {
		return guideStep;
	}

	/**
	 * The highest stage cleared; the next stage is this plus one.
	 */
	public int getMaxClearedStage() {
		return maxClearedStage;
	}

	public int getProgress() {
		return maxClearedStage;
	}

	public int getStage() {
		return maxClearedStage;
	}

	/**
	 * The player name, which every stored record uses as its user id.
	 */
	public String getUserInfo() {
		return playerName;
	}

	public void save() {
		PlayerInfoStore.getInstance().add(this);
	}
}
