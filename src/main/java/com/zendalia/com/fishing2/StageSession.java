/*
 * Runs one play of a fishing stage for the owning GameManager. The constructor builds the stage's
 * limit and pass conditions from Cache and looks up its fish configuration. buildGuns then
 * produces the fish spawners, shaped by any shoals from an earlier roll, and marks the session
 * started. shoot and catchFish resolve each attempt and update counters that getStat,
 * getConditionValue, getResult and getStars report back. Items, buffs and the combo and miss
 * streaks change those counters and the odds. settle writes the stage record and clears the
 * player's current stage.
 */
package com.zendalia.com.fishing2;

import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.cache.FishCardStore;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.task.condition.ConsecutiveSuccessEvent;
import com.zendalia.com.task.condition.CountMatchEvent;
import com.zendalia.com.task.condition.FishCardCountEvent;
import com.zendalia.com.task.condition.StreakEvent;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.util.FishGun;
import com.zendalia.com.util.FishGunUtil;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishData;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.RoolInfo;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.entity.StageFishConfigTemplate;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.entity.StageTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds per-play state only. Persistent data such as gold, fish cards, power and stage records
 * lives on the GameManager and is reached through session.
 */
public class StageSession
{
	private GameManager session;
	private StageTemplate stageTemplate;
    /**
     * Limit conditions; the first one also drives the star count in getStars and settle, and the
     * effect of item 1006 in useItem.
     */
    private List limitConditions;
    private List passConditions;
    private List stageEvens;
	/**
	 * Fish set for this stage, keyed by the position index that shoot, catchFish, getTenacityRate
	 * and rollReward receive.
	 */
	private Map fishConfigs;
	/**
	 * Coins earned in this stage from catchFish and item 1001. It excludes first-card rewards and
	 * combo bonuses, which go to the player without passing through here.
	 */
	int totalGold;
	/**
	 * Gold spent through consumeGold, lowered by item 1006 on type-103 stages; getStat(5)
	 * subtracts it from totalGold.
	 */
	int costGoldTotal;
	int catchCount;
	int captureCount;
	int cubCount;
	/**
	 * Fish template id to the number caught this play; cubCounts keeps the same tally for fry.
	 */
	Map catchCounts;
	Map cubCounts;
	private boolean vip;
	private RandomHelper random;
	private boolean doubleRate;
	private boolean doubleExp;
    protected Date startTime = new Date();
	/**
	 * One instance is reused for the whole session: roll overwrites its lucky value and shoal map,
	 * and shoot, catchFish and buildGuns read them.
	 */
	private RoolInfo roolInfo;
    protected long playTime = 0;
	private volatile boolean started = false;
	/**
	 * Number of rolls made so far; only the first roll is free of the diamond charge.
	 */
	private int shoalRounds;
	/**
	 * Active buff id set by useItem. getCurrentBuff clears it once its duration has passed, and
	 * catchFish, getRateMultiplier and getTenacityRate read it directly.
	 */
	private int buffType;
	private Date buffStartTime;
    int bonusTime = 0;
    /**
     * Successive hits, each within 10 seconds of lastComboTime; any miss resets it to 0.
     */
    private volatile int combo = 0;
    private long lastComboTime = 0;
    /**
     * Misses in a row since the last hit; each one adds 10 points to the hit rate in shoot.
     */
    private volatile int consecutive = 0;
	/**
	 * Total experience granted by catchFish, stored as the record's score in settle.
	 */
	private int score;

	/**
	 * Item id to count for drops from dropItem; its size is the number of distinct ids, and
	 * dropItem stops once it reaches 3.
	 */
	public Map collectedItems = new HashMap();

	public StageSession() {}

	public StageSession(GameManager session, StageTemplate stageTemplate, boolean vip, boolean doubleRate,
			boolean doubleExp)
	{
		this.session = session;
		this.stageTemplate = stageTemplate;
		this.random = new RandomHelper();

		this.vip = vip;
		this.doubleRate = doubleRate;
		this.doubleExp = doubleExp;
		this.roolInfo = new RoolInfo();
		this.catchCounts = new HashMap();
		this.cubCounts = new HashMap();
		this.limitConditions = new ArrayList();
		// Templates are grouped by the stage's condition id. A missing or empty list leaves the
		// stage with no limit conditions, so getStars and settle then yield 0 stars.
		List sonTemplates1 = (List)Cache.limitConditions.get(stageTemplate.getConditionId());
		if ((sonTemplates1 != null) && (sonTemplates1.size() > 0))
		{
			for (Iterator iter = sonTemplates1.iterator(); iter.hasNext();)
			{
				StageConditionTemplate stageSonTemplate = (StageConditionTemplate)iter.next();
                limitConditions.add(createCondition(stageSonTemplate));
			}
		}
		this.passConditions = new ArrayList();
		List sonTemplates2 = (List)Cache.passConditions.get(stageTemplate.getConditionId());
		if ((sonTemplates2 != null) && (sonTemplates2.size() > 0))
		{
			for (Iterator iter = sonTemplates2.iterator(); iter.hasNext();)
			{
				StageConditionTemplate stageSonTemplate = (StageConditionTemplate)iter.next();
                passConditions.add(createCondition(stageSonTemplate));
			}
		}
		// No null check here, so a stage whose fish set id is absent from the cache fails in the
		// first lookup by position.
		this.fishConfigs = ((Map)Cache.stageFishConfigTemplates.get(stageTemplate.getFishSetId()));
		this.stageEvens = ((List)Cache.stageEvens.get(stageTemplate.getTemplateId()));
		// Overrides the field initializer, so startTime stays null for sessions made through this
		// constructor.
		this.startTime = null;
	}

    /**
     * Maps a condition template's son type to a condition class and passes this session in both
     * session arguments; any unlisted type becomes an AlwaysCondition instead of failing.
     */
    private StageCondition createCondition(StageConditionTemplate template) {
        StageCondition condition;
        switch (template.getSonType()) {
            case 1:
                condition = new CatchCountCondition(this, this, template);
                break;
            case 2:
                condition = new FryCountCondition(this, this, template);
                break;
            case 3:
                condition = new TotalGoldCondition(this, this, template);
                break;
            case 4:
                condition = new SpeciesCountCondition(this, this, template);
                break;
            case 101:
                condition = new TimeWindowCondition(this, this, template);
                break;
            case 102:
                condition = new CastCountCondition(this, this, template);
                break;
            case 103:
                condition = new GoldSpentCondition(this, this, template);
                break;
            default:
                condition = new AlwaysCondition(this, this, template);
                break;
        }
        return condition;
    }

	public StageTemplate getStageTemplate()
	{
		return this.stageTemplate;
	}

	public StageTemplate getConfig()
	{
		return this.stageTemplate;
	}

	/**
	 * The stage template; its type is the hook's sway mode (2 sways, as on the stages where shoot
	 * doubles the rate).
	 */
	public StageTemplate getGun()
	{
		return this.stageTemplate;
	}

	/**
	 * Resolves a landed fish. It returns 0 for an unknown position or fish, -1 when the fish turns
	 * out to be a fry, and otherwise the coins granted.
	 */
	public int catchFish(int posIndex) {
		StageFishConfigTemplate sfct = (StageFishConfigTemplate)this.fishConfigs.get(Integer.valueOf(posIndex));
		if (sfct == null) {
			return 0;
		}
		FishTemplate fishTemplate = (FishTemplate)Cache.fishTemplates.get(Integer.valueOf(sfct.getFishId()));
		if (fishTemplate == null) {
			return 0;
		}
		// Dispatched on every successful lookup, before the card and fry logic, so listeners see
		// the catch even when a fry follows.
		CountMatchEvent kce = new CountMatchEvent(this, fishTemplate.getTemplateId());
		this.session.dispatchEvent(kce);

		FishCard fc = (FishCard)this.session.getFishCards().get(Integer.valueOf(fishTemplate.getTemplateId()));
		if (fc == null) {
			fc = new FishCard();
			fc.setFishId(fishTemplate.getTemplateId());
			fc.setUserId(this.session.getPlayerData().getPlayerName());
			this.session.getFishCards().put(Integer.valueOf(fishTemplate.getTemplateId()), fc);
		}
		int card = 0;
		// Status 0 means the fish card is not yet owned. The first catch flips it to 1 and pays
		// twice the sell price, so a sell price of 60 pays 120 and, being above 100, also shows
		// the reward.
		if (fc.getStatu() == 0) {
			fc.setStatu(1);
			fc.setGetTm(new Date());
			card = fishTemplate.getSellPrice() * 2;
			if (card > 100)
			{
				Cache.mainGame.showFishReward(fishTemplate.getTemplateId(), card);
			}

			this.session.addCoinsReward(card, false);
			// Saves the whole card collection, not just the changed card.
			FishCardStore.getInstance().save(this.session.getFishCards().values());
			FishCardCountEvent kcce = new FishCardCountEvent(this, fishTemplate.getTemplateId());
			this.session.dispatchEvent(kcce);
		}
		int coin = 0;
		if (this.catchCounts.containsKey(Integer.valueOf(fishTemplate.getTemplateId()))) {
			this.catchCounts.put(Integer.valueOf(fishTemplate.getTemplateId()), Integer.valueOf(((Integer)this.catchCounts.get(Integer.valueOf(fishTemplate.getTemplateId()))).intValue() + 1));
		} else {
			this.catchCounts.put(Integer.valueOf(fishTemplate.getTemplateId()), Integer.valueOf(1));
		}
		this.catchCount += 1;

		// Integer division applies after the product. Times of 100, 100 and 100 with gp 30 give
		// 300 * 30 / 300 = 30, or 60 with double experience.
		int exp = (sfct.getSensitiveTimes() + sfct.getTenacityTimes() + sfct.getSpeedTimes())
				* fishTemplate.getGp() / 300;
		if (this.doubleExp) {
			exp *= 2;
		}
		this.session.addExp(exp);
		this.score += exp;
		int cubPro = fishTemplate.getCubPro();
		// A draw at or below the fish's cub chance turns the catch into a fry for the collection
		// instead of coins.
		if (this.random.nextInt(10000) <= cubPro)
		{
			if (this.cubCounts.containsKey(Integer.valueOf(fishTemplate.getTemplateId()))) {
				this.cubCounts.put(Integer.valueOf(fishTemplate.getTemplateId()), Integer.valueOf(((Integer)this.cubCounts.get(Integer.valueOf(fishTemplate.getTemplateId()))).intValue() + 1));
			}
			else {
				this.cubCounts.put(Integer.valueOf(fishTemplate.getTemplateId()), Integer.valueOf(1));
			}
			this.cubCount += 1;
			this.session.getFishCollection().addFry(fishTemplate.getTemplateId(), 1, this.stageTemplate.getTemplateId());
			coin = -1;
		}
		else
		{
			int sellPrice = fishTemplate.getSellPrice();
			// Price times are a percentage, and a result of 0 is raised to 1. Sell price 50 at 120
			// gives 60, a 1004 buff makes 120, a crit makes 240, VIP makes 480, and lucky 3 gives
			// 480 * 103 / 100 = 494.
			coin = sellPrice * sfct.getPriceTimes() / 100;
			if (coin == 0)
				coin = 1;
			if (this.buffType == 1004) {
				coin *= 2;
			}
			// Crit chance is the player's luck bonus plus twice the rolled lucky value, compared
			// against a draw from nextInt(100).
			int chc = this.session.getPlayerData().getLuckBonus() + this.roolInfo.getLucky() * 2;
			int srd = this.random.nextInt(100);
			if (srd <= chc) {
				Cache.mainGame.showMessage("暴击，金币加倍！");
				coin *= 2;
			}

			coin = (this.vip ? coin * 2 : coin) * (this.roolInfo.getLucky() + 100) / 100;

			this.session.addGold(coin);
			this.totalGold += coin;
		}

		return coin;
	}

	/**
	 * Returns the progress of the first condition, limit conditions before pass conditions, whose
	 * son type matches. It returns 0 before markStarted and when no condition matches.
	 */
	public int getConditionValue(int type)
	{
		int value = 0;
		if (!this.started)
			return value;
		List conditions = new ArrayList();
		conditions.addAll(this.limitConditions);
		conditions.addAll(this.passConditions);

		for (Iterator iter = conditions.iterator(); iter.hasNext();) {
			StageCondition s = (StageCondition)iter.next();
			if (s.template.getSonType() == type)
			{
				value = s.getProgress();
				break;
			}
		}

		return value;
	}

    /**
     * The first limit condition's status minus 100. settle stores the same value as the star.
     */
    public int getStars()
	{
		// With no limit conditions this stays 0.
		int value = 0;

        if (limitConditions != null && limitConditions.size() > 0)
		{
			StageCondition s = (StageCondition)limitConditions.get(0);
            value = s.getStatus() - 100;
		}


		return value;
	}

	// 通关条件全部为1时返回2，否则任一限制条件为1时返回1，其余返回0
	public int getResult()
	{
		// An empty pass list leaves passed true, so such a stage always reports 2.
		boolean passed = true;
		for (Iterator iter = this.passConditions.iterator(); iter.hasNext();) {
			StageCondition s = (StageCondition)iter.next();
			if (s.getStatus() != 1)
				passed = false;
		}
		if (passed)
			return 2;
		boolean limited = false;
		for (Iterator iter = this.limitConditions.iterator(); iter.hasNext();) {
			StageCondition s = (StageCondition)iter.next();
			if (s.getStatus() == 1)
				limited = true;
		}
		// Example: pass statuses {1, 0} and one limit status of 1 give 1; with no limit status of
		// 1 the result is 0.
		return limited ? 1 : 0;
	}

	public int getOutcome()
	{
		return getResult();
	}

	/**
	 * Counts the attempt and its cost before asking the session to spend, and returns whatever
	 * spendGold reports.
	 */
	public int consumeGold()
	{
		this.costGoldTotal += this.stageTemplate.getCostGold();
		this.captureCount += 1;
		return this.session.spendGold(this.stageTemplate.getCostGold());
	}

	public boolean dropItem() {
		boolean found = false;
		try {
			int[] items = { 8, 9, 10, 11, 12, 13, 17 };

			// A 10% draw, allowed only while fewer than three distinct item ids have dropped this
			// play.
			if ((this.collectedItems.size() < 3) && (this.random.nextIntBetween(1, 100) <= 10))
			{
				int itemId = items[this.random.nextIntBetween(0, items.length)];
				// The reward is given before the local tally is updated. Any exception in this
				// block leaves found false, because found is set to true only as the last step.
				this.session.getItemInventory().giveReward("掉落物品", itemId, 1);
				if (this.collectedItems.get(Integer.valueOf(itemId)) == null) {
					this.collectedItems.put(Integer.valueOf(itemId), Integer.valueOf(1));
				} else {
					this.collectedItems.put(Integer.valueOf(itemId), Integer.valueOf(((Integer)this.collectedItems.get(Integer.valueOf(itemId))).intValue() + 1));
				}
				if (itemId == 17)
					Cache.mainGame.showMiniGameGate();
				found = true;
			}
			else
			{
				found = false;
			}
		}
		catch (Exception ex)
		{
		}
		return found;
	}

	public Map getCollectedItems() {
		return this.collectedItems;
	}

	public void addPlayTime(long mm) {
		this.playTime += mm;
	}

	/**
	 * The first roll is free. Each later roll needs spendDiamonds(5) to return a positive value or
	 * it returns null and leaves the previous roll in place.
	 */
	public RoolInfo roll() {
		if ((this.shoalRounds >= 1) && (this.session.spendDiamonds(5) <= 0))
			return null;
		int luckyScore = 0;

		Map shoalMap = new HashMap();

		int lucky = 0;
		// Forty percent of rolls draw lucky from the smaller range, the rest from the wider range.
		if (this.random.nextIntBetween(1, 100) <= 40)
		{
			lucky = this.random.nextIntBetween(1, 4);
		}
		else lucky = this.random.nextIntBetween(1, 6);
		Map configMap = (Map)Cache.stageFishConfigTemplates.get(this.stageTemplate.getFishSetId());
		for (Iterator iter = configMap.values().iterator(); iter.hasNext(); ) {
			StageFishConfigTemplate line = (StageFishConfigTemplate)iter.next();

			// Only gun-0 lines can become shoals. Lines are taken in map iteration order until the
			// map holds lucky entries or four, whichever is fewer.
			if(line.getGunId()==0&&shoalMap.size()<lucky)
			{
				luckyScore = this.random.nextIntBetween(1, 5);
				// A lucky value of 5 raises any score below 4 by one, which pushes the shoals
				// toward the stronger tiers in buildGuns.
				if ((lucky == 5) && (luckyScore < 4))
				{
					luckyScore++;
				}
				if(shoalMap.size()<4)
				{
					shoalMap.put(line, luckyScore);
				}
			}
		}
		this.roolInfo.setLucky(lucky);
		this.roolInfo.setShoalInfo(shoalMap);
		this.shoalRounds += 1;
		return this.roolInfo;
	}

	/**
	 * Each source doubles independently, so a 1003 buff together with doubleRate gives 4.
	 */
	public float getRateMultiplier()
	{
		float multiple = 1.0F;
		if (this.buffType == 1003)
			multiple *= 2.0F;
		if (this.doubleRate)
			multiple *= 2.0F;
		return multiple;
	}

	/**
	 * Groups the stage's fish by gun id and builds fixed spawner pairs for gun ids 1 to 4, with
	 * three pairs for id 1. Each rolled shoal then adds one pair whose single fish gets a
	 * probability and spawner settings chosen by its score, from 1 to 4.
	 */
	public FishGunUtil buildGuns() {
		Map fishSet = (Map)Cache.stageFishConfigTemplates.get(this.stageTemplate.getFishSetId());
		Map fishGunMap = new HashMap();
		for (Iterator iter = fishSet.keySet().iterator(); iter.hasNext(); ) {
			Integer id = (Integer)iter.next();
			StageFishConfigTemplate line = (StageFishConfigTemplate)fishSet.get(id);
			if (fishGunMap.get(Integer.valueOf(line.getGunId())) == null)
				fishGunMap.put(Integer.valueOf(line.getGunId()), new ArrayList());
			List list = (List)fishGunMap.get(Integer.valueOf(line.getGunId()));

			FishTemplate ft = (FishTemplate)Cache.fishTemplates.get(Integer.valueOf(line.getFishId()));

			// Every config line needs its fish in Cache.fishTemplates; unlike shoot, this path has
			// no null check on the template.
			FishData fish = new FishData(ft.getSonType(), line.getProbability(), ft.getRealSpeed(line.getSpeedTimes()), line.getFormation(), line.getTemplateId(), line.getType());

			list.add(fish);
		}

		List guns = new ArrayList();
		if (fishGunMap.get(Integer.valueOf(1)) != null) {
			guns.add(new FishGun(5.0F, (List)fishGunMap.get(Integer.valueOf(1)), 1, 1, 1, -200, 432));
			guns.add(new FishGun(5.0F, (List)fishGunMap.get(Integer.valueOf(1)), 2, -1, 1, 1400, 432));
			guns.add(new FishGun(7.0F, (List)fishGunMap.get(Integer.valueOf(1)), 9, 1, 1, -200, 312));
			guns.add(new FishGun(7.0F, (List)fishGunMap.get(Integer.valueOf(1)), 10, -1, 1, 1400, 302));
			guns.add(new FishGun(17.0F, (List)fishGunMap.get(Integer.valueOf(1)), 11, 1, 1, -200, 200));
			guns.add(new FishGun(17.0F, (List)fishGunMap.get(Integer.valueOf(1)), 12, -1, 1, 1400, 180));
		}
		if (fishGunMap.get(Integer.valueOf(2)) != null) {
			guns.add(new FishGun(7.0F, (List)fishGunMap.get(Integer.valueOf(2)), 3, 1, 2, -200, 300));
			guns.add(new FishGun(7.0F, (List)fishGunMap.get(Integer.valueOf(2)), 4, -1, 2, 1400, 300));
		}
		if (fishGunMap.get(Integer.valueOf(3)) != null) {
			guns.add(new FishGun(3.0F, (List)fishGunMap.get(Integer.valueOf(3)), 5, 1, 2, -200, 150));
			guns.add(new FishGun(3.0F, (List)fishGunMap.get(Integer.valueOf(3)), 6, -1, 2, 1400, 150));
		}
		if (fishGunMap.get(Integer.valueOf(4)) != null) {
			guns.add(new FishGun(5.0F, (List)fishGunMap.get(Integer.valueOf(4)), 7, 1, 1, -200, 40));
			guns.add(new FishGun(5.0F, (List)fishGunMap.get(Integer.valueOf(4)), 8, -1, 1, 1400, 40));
		}
		Map shollMap = this.roolInfo.getShoalInfo();
		if ((shollMap != null) && (shollMap.size() != 0))
		{
			for (Iterator iter = shollMap.entrySet().iterator(); iter.hasNext(); ) {
				java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
				FishTemplate ft = (FishTemplate)Cache.fishTemplates.get(Integer.valueOf(((StageFishConfigTemplate)entry.getKey()).getFishId()));

				// Each pair shares one list and differs only in its third to sixth arguments; the
				// last argument is drawn separately for each spawner.
				if (((Integer)entry.getValue()).intValue() == 1) {
					List list = new ArrayList();
					list.add(new FishData(ft.getSonType(), 1000, ft.getRealSpeed(((StageFishConfigTemplate)entry.getKey()).getSpeedTimes()), ((StageFishConfigTemplate)entry.getKey()).getFormation(), ((StageFishConfigTemplate)entry.getKey()).getTemplateId(), ft.getType()));

					guns.add(new FishGun(7.0F, list, 101, 1, 1, -200, this.random.nextIntBetween(160, 300)));
					guns.add(new FishGun(7.0F, list, 102, -1, 1, 1400, this.random.nextIntBetween(160, 300)));
				}
				if (((Integer)entry.getValue()).intValue() == 2) {
					List list = new ArrayList();
					list.add(new FishData(ft.getSonType(), 3000, ft.getRealSpeed(((StageFishConfigTemplate)entry.getKey()).getSpeedTimes()), ((StageFishConfigTemplate)entry.getKey()).getFormation(), ((StageFishConfigTemplate)entry.getKey()).getTemplateId(), ft.getType()));

					guns.add(new FishGun(5.0F, list, 111, 1, 1, -200, this.random.nextIntBetween(140, 250)));
					guns.add(new FishGun(5.0F, list, 112, -1, 1, 1400, this.random.nextIntBetween(140, 250)));
				}
				if (((Integer)entry.getValue()).intValue() == 3) {
					List list = new ArrayList();
					list.add(new FishData(ft.getSonType(), 5000, ft.getRealSpeed(((StageFishConfigTemplate)entry.getKey()).getSpeedTimes()), ((StageFishConfigTemplate)entry.getKey()).getFormation(), ((StageFishConfigTemplate)entry.getKey()).getTemplateId(), ft.getType()));

					guns.add(new FishGun(7.0F, list, 121, 1, 1, -200, this.random.nextIntBetween(120, 200)));
					guns.add(new FishGun(7.0F, list, 122, -1, 1, 1400, this.random.nextIntBetween(120, 200)));
				}
				if (((Integer)entry.getValue()).intValue() == 4) {
					List list = new ArrayList();
					list.add(new FishData(ft.getSonType(), 10000, ft.getRealSpeed(((StageFishConfigTemplate)entry.getKey()).getSpeedTimes()), ((StageFishConfigTemplate)entry.getKey()).getFormation(), ((StageFishConfigTemplate)entry.getKey()).getTemplateId(), ft.getType()));

					guns.add(new FishGun(13.0F, list, 131, 1, 1, -200, this.random.nextIntBetween(100, 150)));
					guns.add(new FishGun(13.0F, list, 132, -1, 1, 1400, this.random.nextIntBetween(100, 150)));
				}
			}
		}
		// Starts the session here, so getConditionValue reports progress only after spawners
		// exist, and playTime restarts from 0.
		markStarted();
		return new FishGunUtil(guns);
	}

	/**
	 * Handles a cast that missed outside shoot. It extends the miss streak, signals updateScene(3)
	 * every sixth miss, gives 3 power and breaks the combo.
	 */
	public void missShot()
	{
		StreakEvent kece = new StreakEvent(this, false);
		this.session.dispatchEvent(kece);

		this.lastComboTime = System.currentTimeMillis();
		this.consecutive += 1;
		if ((this.consecutive % 6 == 0) && (this.consecutive >= 6))
			Cache.mainGame.updateScene(3);
		this.session.getPlayerData().setPower(this.session.getPlayerData().getPower() + 3);

		this.combo = 0;
	}

	/**
	 * Pays only on a combo above 3. A cost of 20 with combo 5 gives 20 * 5 / 20 = 5 gold.
	 */
	protected int calcBonus() {
		int bonus = 0;
		int costGold = this.stageTemplate.getCostGold();
		if (this.combo > 3)
			bonus = costGold * this.combo / 20;
		return bonus;
	}

	public boolean shoot(int posIndex, boolean forFree)
	{
		StageFishConfigTemplate sfct = (StageFishConfigTemplate)this.fishConfigs.get(Integer.valueOf(posIndex));
		if (sfct == null) {
			return false;
		}
		FishTemplate fishTemplate = (FishTemplate)Cache.fishTemplates.get(Integer.valueOf(sfct.getFishId()));
		if (fishTemplate == null) {
			return false;
		}
		// Resistance grows with the fish's sensitivity and with the square of the stage id.
		// Sensitivity 50 at 100 percent on stage 6 gives 50 + 36 / 6 = 56.
		int rt = fishTemplate.getSensitives() * sfct.getSensitiveTimes() / 100 + this.stageTemplate.getTemplateId() * this.stageTemplate.getTemplateId() / 6;

		int lv = this.session.getPlayerData().getLevel();
		// Level 20 against 56 gives 2000 / 66 = 30. Lucky 2 adds 4, one prior miss adds 10, and a
		// hit bonus of 0 leaves 44.
		int rate = lv * 100 / (rt + lv / 2) + this.roolInfo.getLucky() * 2 + this.consecutive * 10 + this.session.getPlayerData().getHitBonus();

		// The 95 cap applies before the type-2 bonus, so a type-2 stage can reach 95 * 2 + 10 =
		// 200. The floor of 30 applies last.
		if (rate > 95)
			rate = 95;
		if (this.stageTemplate.getType() == 2)
		{
			rate *= 2;
			rate += 10;
		}
		rate = rate <= 30 ? 30 : rate;
		boolean hit;
		if (this.random.nextInt(100) <= rate) {
			this.consecutive = 0;
			// lastComboTime starts at 0, so the first hit of a session always finds the window
			// expired and leaves combo at 0.
			if (System.currentTimeMillis() - this.lastComboTime >= 10000L) {
				this.combo = 0;
			}
			else {
				this.combo += 1;
			}

			// Combo 2 and 3 give a bonus of 0 from calcBonus, so nothing is shown or paid until
			// combo 4.
			if (this.combo >= 2) {
				int sc = calcBonus();
				if (sc > 0) {
					Cache.mainGame.showScoreEffect(this.combo - 1, 150, 480, sc);
					this.session.addGold(sc);
				}
			}
			if ((this.combo % 5 == 0) && (this.combo >= 5)) {
				Cache.mainGame.updateScene(2);
			}
			hit = true;
		}
		else {
			this.combo = 0;
			this.consecutive += 1;
			if ((this.consecutive % 6 == 0) && (this.consecutive >= 6))
				Cache.mainGame.updateScene(3);
			hit = false;
		}

		if (!forFree) {
			int oldValue = this.session.getPlayerData().getPower();
			// Paid shots add the line's gun id to power, except a gun id of -3, which adds 5. The
			// result is capped at 100.
			int newValue = oldValue + (sfct.getGunId() + 3 == 0 ? 5 : sfct.getGunId());
			newValue = newValue > 100 ? 100 : newValue;
			this.session.getPlayerData().setPower(newValue);
		}
		StreakEvent kece = new StreakEvent(this, hit);
		this.session.dispatchEvent(kece);
		ConsecutiveSuccessEvent csce = new ConsecutiveSuccessEvent(this, hit);
		this.session.dispatchEvent(csce);

		// Set after every shot, hit or miss, so the 10-second combo window is measured from the
		// last shot.
		this.lastComboTime = System.currentTimeMillis();

		return hit;
	}

    /**
     * This is where an expired buff gets cleared. Until it runs, the other methods that read
     * buffType still see the old id. Any id without a listed duration has 0 seconds and clears on
     * the first call.
     */
    public int getCurrentBuff() {
        int currentBuff = 0;
        if (buffStartTime != null) {
            int seconds = (int) ((System.currentTimeMillis() - buffStartTime.getTime()) / 1000);//buff当前持续时间
            int duration = getBuffDuration(buffType);//buff的总持续时间
            if (seconds >= duration) {
                buffType = 0;
            }
            currentBuff = buffType;
        }
        return currentBuff;
    }

    private int getBuffDuration(int buffId) {
        int duration;
        switch (buffId) {
            case 1002:
                duration = 30;
                break;
            case 1003:
                duration = 20;
                break;
            case 1004:
                duration = 10;
                break;
            default:
                duration = 0;
                break;
        }
        return duration;
    }

    /**
     * Returns 1.0 when the position or fish is unknown. Otherwise it compares the fish's effective
     * tenacity with the player's power: tenacity 60 against power 40 gives 1 - 20 / 100 = 0.8,
     * then any doublings apply, then the floor of 0.2, and 0.5 is added, giving 1.3.
     */
    public float getTenacityRate(int posIndex) {
        float rate = 0f;
        StageFishConfigTemplate sfct = (StageFishConfigTemplate) fishConfigs.get(posIndex);
        if (sfct == null) {
            return 1.0f;
        }
        FishTemplate fishTemplate = (FishTemplate) Cache.fishTemplates.get(sfct.getFishId());
        if (fishTemplate == null) {
            return 1.0f;
        }
        int tt = fishTemplate.getTenacity();
        // Multiplication and division happen in int before the assignment to float, so fractional
        // tenacity is dropped.
        float taa = tt * sfct.getTenacityTimes() / 100;

        float ppp = session.getPlayerData().getPower();
        rate = 1 - (taa - ppp) / (taa + ppp);
        if (this.buffType == 1003) {
            rate *= 2;
        }
        if (this.doubleRate) {
            rate *= 2;
        }
        rate = rate <= 0.2f ? 0.2f : rate;

        return rate + 0.5f;
    }

    /**
     * Returns 0 for an unknown position or for fish id 31. Otherwise it returns 1009, an id of
     * 1000 plus a draw, 1002, or 0, checked in that order.
     */
    public int rollReward(int posIndex) {
        StageFishConfigTemplate sfct = (StageFishConfigTemplate) this.fishConfigs.get(posIndex);
        if (sfct == null) {
            return 0;
        }
        if (sfct.getFishId() == 31){
            return 0;
        }
        //特殊鱼有一定概率直接掉落1009
        if (isSpecialFish(sfct.getFishId()) && this.random.nextInt(100) <= 40){
            return 1009;
        }
        int gunId = sfct.getGunId();
        // The upper bound grows with the square of the gun id: gun 2 gives 2 * 2 / 2 * 20 = 40.
        int lucky = this.random.nextIntBetween(4, sfct.getGunId() * gunId / 2 * 20);
        if (this.random.nextIntBetween(1, 100) <= lucky) {
            return this.random.nextIntBetween(1, 9) + 1000;
        }
        //10%的概率掉落1002
        if (this.random.nextIntBetween(1, 100) <= 10) {
            return 1002;
        }
        return 0;
    }

    private boolean isSpecialFish(int fishId) {
        boolean special;
        switch (fishId) {
            case 28:
            case 5:
            case 6:
            case 8:
            case 13:
            case 14:
            case 16:
            case 20:
            case 24:
                special = true;
                break;
            default:
                special = false;
        }
        return special;
    }

    /**
     * Item 1001 pays gold only when dropItem finds nothing. Item 1006 acts on the first limit
     * condition's type. Any other 1006 type, 1006 on a stage without limit conditions, and every
     * other id, become the active buff.
     */
    public void useItem(int itemId) {
        // dropItem is tried first, and gold is paid only when it drops nothing. Cost 10 with a
        // draw of 3 gives 30, a 1004 buff makes 60, and VIP makes 120.
        if (itemId == 1001) {
            if (dropItem()) {
                return;
            }
            int gold = this.stageTemplate.getCostGold() * this.random.nextIntBetween(2, 5);
            if (buffType == 1004) {
                gold *= 2;
            }

            gold = vip ? gold * 2 : gold;

            totalGold += gold;
            session.addCoinsReward(gold, true);
        }else if (itemId == 1005) {
            session.getPlayerData().setPower(session.getPlayerData().getPower() + 10);
            Cache.mainGame.showMessage("能量值+20");
        } else {
            // The three handled types return early. Any other type falls through and becomes the
            // active buff like any other id.
            if (itemId == 1006 && limitConditions.size() > 0) {
                StageCondition stageCondition = (StageCondition) limitConditions.get(0);
                final int type = stageCondition.template.getSonType();
                if (type == 101) {
                    bonusTime += 10;
                    Cache.mainGame.showMessage("剩余时间+20");
                    return;
                }
                if (type == 102) {
                    // Lowering the attempt and spending counters gives back room on stages whose
                    // first limit is type 102 or 103; both are floored at 0.
                    captureCount -= 5;
                    if (captureCount < 0) {
                        captureCount = 0;
                    }
                    Cache.mainGame.showMessage("已捕捞次数-5");
                    return;
                }
                if (type == 103) {
                    costGoldTotal -= 50;
                    if (costGoldTotal < 0) {
                        costGoldTotal = 0;
                    }
                    Cache.mainGame.showMessage("金币使用额度-100");
                    return;
                }
            }
            // Replaces any running buff and restarts the timer, so buffs do not stack.
            buffType = itemId;
            buffStartTime = new Date();
        }
    }

	public boolean resetPower()
	{
		this.session.getPlayerData().setPower(0);
		return true;
	}

	/**
	 * Types 1 to 5 map to earnings, spending, fry count, catch count and net earnings. Any other
	 * type returns 0.
	 */
	public int getStat(int type) {
		int value = 0;
		switch (type) {
		case 1:
			value = this.totalGold;
			break;
		case 4:
			value = this.catchCount;
			break;
		case 3:
			value = this.cubCount;
			break;
		case 5:
			value = this.totalGold - this.costGoldTotal;
			break;
		case 2:
			value = this.costGoldTotal;
		}

		return value;
	}

	/**
	 * Each reward slot is given only when both its item id and its count are non-zero.
	 */
	public void grantPassRewards()
	{
		if ((this.stageTemplate.getRewardItem1() != 0) && (this.stageTemplate.getRewardCount1() != 0)) {
			this.session.getItemInventory().giveReward("通关奖励", this.stageTemplate.getRewardItem1(), this.stageTemplate.getRewardCount1());
		}
		if ((this.stageTemplate.getRewardItem2() != 0) && (this.stageTemplate.getRewardCount2() != 0))
			this.session.getItemInventory().giveReward("通关奖励", this.stageTemplate.getRewardItem2(), this.stageTemplate.getRewardCount2());
	}

	/**
	 * An abnormal end only detaches the stage. A normal end merges this play into the stored stage
	 * record before detaching it.
	 */
	public void settle(boolean normally)
	{
		if (!normally) {
			this.session.setCurrentStage(null);
		} else {
			int star;
			if ((this.limitConditions != null) && (this.limitConditions.size() > 0)) {
				StageCondition condition = (StageCondition)this.limitConditions.get(0);
				star = condition.getStatus() - 100;
			}
			else {
				star = 0;
			}
			StageRecordInfo sr = (StageRecordInfo)this.session.getStageRecords().get(Integer.valueOf(this.stageTemplate.getTemplateId()));

			boolean modified = false;
			// The first settle for a stage creates the record and grants the pass rewards. Later
			// settles cannot grant them again, because the record then exists.
			if (sr == null) {
				sr = new StageRecordInfo();
				sr.setUserId(this.session.getPlayerData().getPlayerName());
				sr.setNodeId(this.stageTemplate.getTemplateId());
				sr.setTime(new Date());
				modified = true;
				grantPassRewards();
			}
			// Score and stars only ever increase. The record is saved only if one of them, or the
			// creation, changed it.
			if (sr.getScore() < this.score) {
				sr.setScore(this.score);
				modified = true;
			}
			if (sr.getStar() < star) {
				sr.setStar(star);
				modified = true;
			}
			if (modified) {
				this.session.getStageRecords().put(Integer.valueOf(this.stageTemplate.getTemplateId()), sr);
				StageRecordInfoStore.getInstance().save(this.session.getStageRecords().values());

				// The cleared-stage high mark is raised only when the record changed, and only to
				// a higher stage id.
				if (this.session.getPlayerData().getMaxClearedStage() < this.stageTemplate.getTemplateId()) {
					this.session.getPlayerData().setMaxClearedStage(this.stageTemplate.getTemplateId());
					PlayerInfoStore.getInstance().add(this.session.getPlayerData());

					StatisticManager.getInstance().recordPageView(String.valueOf(this.stageTemplate.getTemplateId()));
				}
			}
			this.session.setCurrentStage(null);
		}
	}

	public void markStarted()
	{
		this.started = true;
		this.playTime = 0L;
	}

	/**
	 * Power lives on the player's data, so it carries over between stages unless resetPower sets
	 * it to 0.
	 */
	public int getPower()
	{
		return this.session.getPlayerData().getPower();
	}

	public int getSkillLevel()
	{
		return getPower();
	}

	/**
	 * 使用道具卡
	 * @param itemId 道具ID
	 * @return 1表示已消耗道具或钻石，否则0
	 */
	public int useItemCard(int itemId) {
		// Only ids 11, 12 and 13 are handled. An owned item is used first; otherwise 5 diamonds
		// are charged, and 1 is returned when spendDiamonds reports a positive value.
		if (itemId == 11 || itemId == 12 || itemId == 13) {
			if (session.getItemInventory().hasItem(itemId, 1)) {// 有道具
				// 消费道具
				session.getItemInventory().useItemByTemplate(itemId, 1);
				return 1;
			} else {// 没道具
				int diamonds = 5;
				//扣除钻石
				diamonds = session.spendDiamonds(diamonds);
				if (diamonds > 0)
					return 1;
				return 0;
			}

		}
		return 0;
	}

}
