/*
 * Holds one player's game state and coordinates gold, diamonds, items, rewards and the active
 * stage session. getInstance creates the instance only after Cache reports success, and init then
 * loads the player, stage records and fish cards from their stores, builds defaults for a new
 * player, and hands this manager to FeedingManager, TaskManager and ItemBag. Currency changes pass
 * through addGold, spendGold, addDiamonds and spendDiamonds, which persist through PlayerInfoStore
 * and dispatch events through the inherited EventDispatcher. Gold and experience saves share a
 * static timestamp that limits them to one per 20 seconds, while diamond changes save at once.
 */
package com.zendalia.com.game;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.FishCardStore;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.cache.StageRecordInfoStore;
import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.g.item.ItemBag;
import com.zendalia.com.game.upgrade.UpgradeTable;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.task.TaskManager;
import com.zendalia.com.task.condition.AccumulateEvent;
import com.zendalia.com.task.condition.CappedSumEvent;
import com.zendalia.com.task.condition.ScoreThresholdEvent;
import com.zendalia.com.util.TimeUtil;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.entity.StageTemplate;
import com.zendalia.entity.UpgradeTemplate;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameManager extends EventDispatcher{
	/**
	 * Stays null while Cache.initSuccess is false, so getInstance can return null until the cache
	 * is ready.
	 */
	private static GameManager instance  = null;
	private StageSession       currentStage = null;
	/**
	 * Keyed by node id; a later record with the same id replaces an earlier one.
	 */
	private Map                stageRecords = null;
	/**
	 * Keyed by fish id; isEndlessUnlocked counts the cards whose status is 1.
	 */
	private Map                fishCards    = null;
	
	private PlayerInfo         playerData  = null;
	private FeedingManager     fishCollection  = null;
	private TaskManager        taskManager = null;
	private ItemBag            itemInventory = null;
	/**
	 * Static and shared by addExp, addGold, spendGold and the diamond methods; starting at 0 makes
	 * the first gold or experience change save.
	 */
	private static long        lastSaveTime = 0;
	
	private GameManager(){
		
	}
	
	public static GameManager getInstance(){
		GameManager manager = null;
		if(instance != null){
			manager = instance;
		}else{
			if(Cache.initSuccess){
				instance = new GameManager();
				instance.init();
			}
			manager = instance;
		}
		return manager;
	}
	
	public void init(){
		boolean newPlayer = false;
		PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
		// A null load means no saved player, so a fresh PlayerInfo is initialized and newPlayer
		// triggers the starter grants at the end.
		playerData = playerInfoStore.load();
		if(playerData == null){
			playerData = new PlayerInfo();
			playerData.initialize();
			newPlayer = true;
		}
		StageRecordInfoStore recordStore = StageRecordInfoStore.getInstance();
		stageRecords = new HashMap();
		List<StageRecordInfo> records = recordStore.load();
		for(StageRecordInfo record : records){
			//加载关卡数据,将关卡数据load到内存中
			stageRecords.put(record.getNodeId(), record);
		}
		fishCards = new HashMap();
		
		FishCardStore fishCardStore = FishCardStore.getInstance();
		List<FishCard> cards = fishCardStore.load();
		// Without saved cards, one card is built per fish template of type 1, with status 0 so
		// none counts toward endless mode; init does not save these cards.
		if(cards == null || cards.size() == 0){
			Collection<FishTemplate> fishTemplates = Cache.fishTemplates.values();
			for(FishTemplate temp : fishTemplates){
				if(temp.getType() == 1){
					//类型为鱼卡
					if(!fishCards.containsKey(temp.getTemplateId())){
						FishCard card = new FishCard();
						card.setFishId(temp.getTemplateId());
						card.setGetTm(TimeUtil.getDefaultDate());
						card.setStageId(0);
						card.setStatu(0);
						card.setUserId(playerData.getPlayerName());
						fishCards.put(card.getFishId(), card);
					}
				}
			}
		}else{
			for(FishCard card : cards){
				fishCards.put(card.getFishId(), card);
			}
		}
		fishCollection = new FeedingManager(this);
		fishCollection.load();
		
		taskManager = new TaskManager(this);
		taskManager.load();
		
		itemInventory = new ItemBag(this);
		itemInventory.loadItems();
		// Starter grants for a new player: one each of items 1 and 8 to 13, and three of item 17,
		// all with an empty message text.
		if(newPlayer){
			itemInventory.giveReward("", 1, 1);
			itemInventory.giveReward("", 8, 1);
			itemInventory.giveReward("", 9, 1);
			itemInventory.giveReward("", 10, 1);
			itemInventory.giveReward("", 11, 1);
			itemInventory.giveReward("", 12, 1);
			itemInventory.giveReward("", 13, 1);
			itemInventory.giveReward("", 17, 3);
		}
	}
	
	/**
	 * 获取无尽模式状态，是否解锁
	 */
	public boolean isEndlessUnlocked(){
		boolean status = false;
		if(fishCards == null){
			return status;
		}
		if(fishCards.size() == 0){
			return status;
		}
		// Eight or more cards with status 1 unlock endless mode; a null or empty card map gives
		// false.
		int unlocked = 0;
		for(FishCard card : (Collection<FishCard>) fishCards.values()){
			if(card.getStatu() == 1){
				unlocked++;
			}
		}
		if(unlocked >= 8){
			status = true;
		}
		return status;
	}
	
	/**
	 * 进入无尽模式
	 */
	public int startEndlessMode(int stageId, int multiple){
		int status = 1;
		if(!isEndlessUnlocked()){
			status = 0;
			Cache.mainGame.showMessage("必须激活8种以上图鉴开启无尽模式");
			return status;
		}
		// Replaces any current session; the result is 1 here and 0 when endless mode is locked.
		currentStage = new FishingStrategy(instance, multiple);
		return status;
	}
	
	
	/**
	 * 非无尽模式进入关卡
	 * @param stageId
	 */
	public int enterStage(int stageId, boolean cardOne, boolean cardTwo , boolean cardThree){
		// Returns 1 on entry; 0 when the stage is out of reach, unknown or its entry price cannot
		// be paid; -1 from the gold check; and -2 when the diamonds for missing cards fall short.
		int status = 1;
		// A stage may be at most one above getMaxClearedStage(): with stage 3 cleared, stage 4 is
		// allowed and stage 5 is refused.
		if(stageId > (playerData.getMaxClearedStage() + 1)){
			status = 0;
			return status;
		}
		// Keeps what the entry price actually charged, so it can be refunded if the later diamond
		// check fails.
		int cost = 0;
		StageTemplate template = Cache.stageTemplates.get(stageId);
		if(template == null){
			status = 0;
			return status;
		}
		// Open type 1001 charges gold and 1002 charges diamonds, each only when its value is above
		// 0; any other type enters without an entry charge.
		if(template.getOpenType() == 1001){
			//类型为1001时，需要消耗金币
			if(template.getOptenValue() > 0){
				cost = spendGold(template.getOptenValue());
				if(cost <= 0){
					status = 0;
					Cache.mainGame.showMessage("进入失败，进入关卡金币不足!");
					return status;
				}
			}
		}else if(template.getOpenType() == 1002){
			if(template.getOptenValue() > 0){
				cost = spendDiamonds(template.getOptenValue());
				if(cost <= 0){
					status = 0;
					Cache.mainGame.showMessage("进入失败，进入关卡钻石不足!");
					return status;
				}
			}
		}
		//消耗道具，没有道具时用钻石购买
		int diamonds = 0;
		String text = "";
		if(cardTwo && !itemInventory.hasItem(9, 1)){
			diamonds += 10;
		}
		if(cardThree && !itemInventory.hasItem(10, 1)){
			diamonds += 10;
			text = "双倍速度卡";
		}
		if(cardOne && !itemInventory.hasItem(8, 1)){
			diamonds += 10;
			if(text.equals("")){
				text += "双倍经验卡";
			}else{
				text += ",双倍经验卡";
			}
		}
		if(playerData.getGold() < 0){
			status = -1;
			Cache.mainGame.showMessage(text + "购买失败，金币不足!");
			return status;
		}
		if(playerData.getDiamonds() < diamonds){
			status = -2;
			// The entry price charged above is given back.
			if(template.getOpenType() == 1001){
				playerData.setGold(playerData.getGold() + cost);
			}else{
				addDiamonds(cost);
			}
			Cache.mainGame.showMessage("双倍金币卡购买失败，钻石不足!");
			return status;
		}
		// Items are used only after every check has passed, so a refused entry leaves the bag
		// unchanged.
		if(cardTwo){
			itemInventory.useItemByTemplate(9, 1);
		}
		if(cardOne){
			itemInventory.useItemByTemplate(8, 1);
		}
		if(cardThree){
			itemInventory.useItemByTemplate(10, 1);
		}
		// With gold at 0 or more, spendGold(0) deducts nothing but still dispatches an
		// AccumulateEvent of 0 and may save.
		cost = spendGold(0);
		diamonds = spendDiamonds(diamonds);
		currentStage = new StageSession(instance, template, cardTwo, cardThree, cardOne);
		return status;
	}
	
	/**
	 * 设置关卡
	 * @param stage
	 */
	public void setCurrentStage(StageSession stage){
		this.currentStage = stage;
	}
	
	/**
	 * 停止关卡逻辑
	 */
	public void setStagePaused(boolean flag){
		if(this.currentStage != null){
			this.currentStage.settle(flag);
		}
	}
	
	/**
	 * 开始关卡逻辑
	 */
	public boolean tryStageAction(int action, boolean bullet){
		if(this.currentStage == null){
			return false;
		}
		return this.currentStage.shoot(action, bullet);
	}
	
	/**
	 * 获取关卡的信息
	 */
	public int getStageStat(int type){
		if(this.currentStage == null){
			return 0;
		}
		return this.currentStage.getConditionValue(type);
	}
	
	/**
	 * 获取关卡的倍率，没有关卡时为1
	 */
	public float getStageRate(int type){
		if(this.currentStage == null){
			return 1.0F;
		}
		return this.currentStage.getTenacityRate(type);
	}
	
	/**
	 * 收获鱼，返回金币数，得到鱼苗时为-1
	 */
	public int collectStageItem(int bonusGroup){
		if(this.currentStage == null){
			return 0;
		}
		return this.currentStage.catchFish(bonusGroup);
	}
	
	/**
	 * 增加金币奖励
	 */
	public int addCoinsReward(int amount, boolean tip){
		// Non-positive amounts return 0 and change nothing. Otherwise the requested amount is
		// returned and shown, not the bonus-adjusted sum that addGold credits: 100 with a 20
		// percent bonus credits 120 and returns 100.
		int result = amount;
		if(amount <= 0){
			result = 0;
		}else{
			addGold(amount);
			if(tip){
				Cache.mainGame.addLabel(amount);
			}
		}
		return result;
	}
	
	/**
	 * 购买商品，paid为true时不扣钻石
	 */
	public int buyShopItem(int shopId, boolean paid){
		// Returns -2 for an unknown shop id, -3 for a price-free item with paid false, 0 when gold
		// falls short, -1 when diamonds fall short, and 1 after granting. paid only skips the
		// diamond charge, so gold is still charged.
		ShopTemplate template = (ShopTemplate) Cache.shopTemplates.get(shopId);
		int status;
		if(template == null){
			Cache.mainGame.showMessage("商品不存在");
			status = -2;
		}else if(template.getGold() == 0 && template.getDiamonds() == 0 && !paid){
			status = -3;
		}else if(template.getGold() > 0 && spendGold(template.getGold()) <= 0){
			status = 0;
		}else if(!paid && template.getDiamonds() > 0 && spendDiamonds(template.getDiamonds()) <= 0){
			status = -1;
			// The gold charged above is given back.
			if(template.getGold() > 0){
				playerData.setGold(playerData.getGold() + template.getGold());
			}
		}else{
			String text = "";
			if(!paid){
				text = "购买成功";
			}
			// Up to five item slots are granted, each only when its item id is nonzero and its
			// count positive; the message text is empty when paid is true.
			if(template.getItem1() != 0 && template.getCount1() > 0){
				itemInventory.giveReward(text, template.getItem1(), template.getCount1());
			}
			if(template.getItem2() != 0 && template.getCount2() > 0){
				itemInventory.giveReward(text, template.getItem2(), template.getCount2());
			}
			if(template.getItem3() != 0 && template.getCount3() > 0){
				itemInventory.giveReward(text, template.getItem3(), template.getCount3());
			}
			if(template.getItem4() != 0 && template.getCount4() > 0){
				itemInventory.giveReward(text, template.getItem4(), template.getCount4());
			}
			if(template.getItem5() != 0 && template.getCount5() > 0){
				itemInventory.giveReward(text, template.getItem5(), template.getCount5());
			}
			status = 1;
		}
		return status;
	}
	
	public PlayerInfo getPlayerData(){
		return this.playerData;
	}
	
	public Map getStageRecords(){
		return this.stageRecords;
	}
	
	public Map getFishCards(){
		return this.fishCards;
	}
	
	public FeedingManager getFishCollection(){
		return this.fishCollection;
	}
	
	public TaskManager getTaskManager(){
		return this.taskManager;
	}
	
	public StageSession getCurrentStage(){
		return this.currentStage;
	}
	
	public StageSession getStrategy(){
		return this.currentStage;
	}
	
	public int getStageProgress(){
		if(this.currentStage == null){
			return 0;
		}
		return this.currentStage.getOutcome();
	}
	
	public int getStageData(int key){
		if(this.currentStage == null){
			// Returns -1 without a session, where the other stage getters return 0, 1.0 or false.
			return -1;
		}
		return this.currentStage.getStat(key);
	}
	
	public ItemBag getItemInventory(){
		return this.itemInventory;
	}
	
	public boolean payEntry(int multiple){
		boolean success = false;
		int payType = 0;
		// Multiple 4 enters free. Any other multiple first tries to use one item 17, then charges
		// 1500 gold for multiples 1 to 3. Any other multiple gets a price of 0, and since
		// spendGold(0) then returns 0, the entry is refused.
		if(multiple != 4){
			if(itemInventory.useItemByTemplate(17, 1)){
				success = true;
				return success;
			}
		}else{
			success = true;
			return success;
		}
		switch(multiple){
		case 1:
			payType = 1500;
			break;
		case 2:
			payType = 1500;
			break;
		case 3:
			payType = 1500;
			break;
		}
		int amount = spendGold(payType);
		if(amount > 0){
			Cache.mainGame.showMessage("进入游戏消耗" + payType + "金币！");
			success = true;
		}else{
			Cache.mainGame.showMessage("无入场券，进入需消耗" + payType + "金币，当前金币不足！");
		}
		return success;
	}
	
	public int getUpgradeCost(){
		// Reads the template for the level after the current one and returns 1000000 when none
		// exists.
		UpgradeTemplate template = UpgradeTable.getTemplate(playerData.getLevel() + 1);
		if(template == null){
			return 1000000;
		}
		return template.getGp();
	}
	
	public boolean advanceGuideStep(int step){
		boolean success = false;
		// Guide steps pass only in sequence: the step must equal getGuideStep(), which then
		// moves up by one.
		if(step == playerData.getGuideStep()){
			playerData.setGuideStep(playerData.getGuideStep() + 1);
			success = true;
		}
		return success;
	}
	
	public int claimMonthlyReward(int shopId, boolean success){
		int status = 0;
		int fishCoin = 0;
		// Shop ids 10002, 10006 and 10010 add 100, 500 and 1200 to base capacity, and other ids
		// add 0. With success false nothing changes and 0 is returned.
		if(shopId == 10002){
			fishCoin = 100;
		}else if(shopId == 10006){
			fishCoin = 500;
		}else if(shopId == 10010){
			fishCoin = 1200;
		}
		if(success){
			int baseCapacity = playerData.getBaseCapacity() + fishCoin;
			playerData.setBaseCapacity(baseCapacity);
			PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
			playerInfoStore.add(this.playerData);
			status = 1;
		}
		
		//统一更新鱼缸
		if(status == 1){
			int level = playerData.getLevel();
			int capacity = playerData.getBaseCapacity();
			// Capacity adds 5 + i/8 for each level up to the current one; level 8 adds 40 + 1 =
			// 41. The result is not stored back into the base capacity.
			for(int i = 1;i <= level;i++){
				int max = 5;
				int amount = i/8;
				capacity += max + amount;
			}
			this.fishCollection.setCapacity(capacity);
		}
		return status;
	}
	
	public boolean tryFreeRevive(){
		boolean success = true;
		// Revives are counted in maxEnergy. A first call sets the counter to 1 and allows the
		// revive. When TimeUtil.dataCompare is true for the stored time and now, the counter rises
		// by one while below 5: at 4 the call allows and sets 5, and the next call refuses.
		// Otherwise the counter resets to 1.
		if(playerData.getLastSaveTime() == null){
			// This is the player's stored time, separate from the static save timestamp.
			playerData.setLastSaveTime(new Date());
			playerData.setMaxEnergy(1);
			PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
			playerInfoStore.add(this.playerData);
		}else{
			if(TimeUtil.dataCompare(playerData.getLastSaveTime(), new Date())){
				if(playerData.getMaxEnergy() >= 5){
					success = false;
					return success;
				}
				int energy = playerData.getMaxEnergy() + 1;
				playerData.setMaxEnergy(energy);
				playerData.setLastSaveTime(new Date());
				PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
				playerInfoStore.add(this.playerData);
			}else{
				playerData.setLastSaveTime(new Date());
				playerData.setMaxEnergy(1);
				PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
				playerInfoStore.add(this.playerData);
			}
		}
		return success;
	}
	
	public boolean checkHourlyBonus(){
		boolean success = true;
		try{
			if(playerData.getLastLoginTime() == null){
				playerData.setLastLoginTime(new Date());
				PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
				playerInfoStore.add(this.playerData);
			}else{
				// Only hour-of-day values are compared, so 10:05 then 10:50 returns false, and so
				// does 10:05 today then 10:30 tomorrow; an hour change stores now and returns
				// true. Any exception leaves the result true.
				long time = TimeUtil.getHOUR_OF_DAY(playerData.getLastLoginTime());
				long cur  = TimeUtil.getHOUR_OF_DAY(new Date());
				if(time == cur){
					success = false;
					return success;
				}else{
					playerData.setLastLoginTime(new Date());
					PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
					playerInfoStore.add(this.playerData);
				}
			}
		}catch(Exception e){
			
		}
		return success;
	}
	
	public int settleIdleReward(){
		//挂机结算
		long curTime = System.currentTimeMillis();
		long oldTime = playerData.getCreatedAt().getTime();
		// Whole minutes since getCreatedAt() times the highest stage cleared, at least 1; 90 seconds
		// with stage 3 cleared gives 3. Gold bonus applies on top through addGold.
		int minute = (int) ((curTime - oldTime)/1000/60);
		int reward = minute*playerData.getMaxClearedStage();
		if(reward < 1){
			reward = 1;
		}
		addCoinsReward(reward, true);
		// Resetting getCreatedAt makes the next settlement count only from now; less than a
		// minute, or no cleared stage, still pays 1.
		playerData.setCreatedAt(new Date());
		return reward;
	}
	
	public boolean claimDailyReward(int day){
		int status = getDailyRewardState(day);
		if(status == 0){
			Cache.mainGame.showMessage("不能领取");
			return false;
		}
		if(status == 2){
			Cache.mainGame.showMessage("已经领取");
			return false;
		}
		//加入领奖操作
		playerData.setResetDate(new Date());
		playerData.setDailyRewardDay(day);
		boolean succuss = false;
		// Days 1 to 6 grant rising amounts of item -1000, from 100 to 10000, and day 7 grants 50
		// of item -1200.
		switch(day){
        case 1:
            succuss = itemInventory.giveReward("登陆奖励", -1000, 100);
            break;
        case 2:
        	succuss = itemInventory.giveReward("登陆奖励", -1000, 500);
            break;
        case 3:
        	succuss = itemInventory.giveReward("登陆奖励", -1000, 1000);
            break;
        case 4:
        	succuss = itemInventory.giveReward("登陆奖励", -1000, 2000);
            break;
        case 5:
        	succuss = itemInventory.giveReward("登陆奖励", -1000, 5000);
            break;
        case 6:
        	succuss = itemInventory.giveReward("登陆奖励", -1000, 10000);
            break;
        case 7:
        	succuss = itemInventory.giveReward("登陆奖励", -1200, 50);
            break;
		}
		PlayerInfoStore.getInstance().add(this.playerData);
		return succuss;
	}
	
	public int getDailyRewardState(int day){
		//还未开启
		int status = 0;
		Date resetDate = playerData.getResetDate();
		int week = playerData.getDailyRewardDay();
		Calendar claimDay = TimeUtil.getCalendar(resetDate);
		Calendar today = TimeUtil.getCalendar(new Date());
		// Result 0: days up to dailyRewardDay read 2, and later days read 0. Result 1: only the
		// next day reads 1, so with dailyRewardDay 3, day 4 is 1, day 5 is 0 and day 2 is 2. Above
		// 1: only day 1 reads 1, which restarts the sequence. Any other result leaves 0.
		int result = TimeUtil.dateCompare(claimDay, today);
		if(result == 0){
			//同一天
			//未领取
			if(day > week){
				status = 0;
			}else{
				status = 2;//已经领取
			}
		}else if(result == 1){
			//准备领取
			if(day == (week + 1)){
				status = 1;
			}else if(day > week){
				status = 0;
			}else{
				status = 2;
			}
		}else if(result > 1){
			if(day == 1){
				status = 1;
			}else{
				status = 0;
			}
		}
		return status;
	}
	
	public int addExp(int amount){
		// Adds to both current and total experience before tryUpgrade and returns the amount
		// unchanged; the save uses the same 20-second limit as the gold saves.
		playerData.setExp(playerData.getExp() + amount);
		playerData.setTotalExp(playerData.getTotalExp() + amount);
		playerData.tryUpgrade();
		long curTime = System.currentTimeMillis();
		if((curTime - lastSaveTime) > 20000){
			//距离上次保存超过20秒
			PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
			playerInfoStore.add(this.playerData);
			lastSaveTime = curTime;
		}
		return amount;
	}
	
	public int addGold(int amount){
		//金币加成
		int result = amount;
		// The credited amount adds getGoldBonus percent with integer division: 80 at 25 percent
		// gives 100, and 5 at 10 percent gives 5. Non-positive amounts return 0 without an event,
		// and the ScoreThresholdEvent carries the credited amount.
		int percent = playerData.getGoldBonus();
		if(result <= 0){
			result = 0;
		}else{
			result = ((percent + 100)*amount)/100;
			playerData.setGold(playerData.getGold() + result);
			GameEvent event = new ScoreThresholdEvent(this, result);
			dispatchEvent(event);
			long curTime = System.currentTimeMillis();
			if((curTime - lastSaveTime) > 20000){
				//距离上次保存超过20秒
				PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
				playerInfoStore.add(this.playerData);
				lastSaveTime = curTime;
			}
		}
		return result;
	}
	
	public int addGold(int amount, boolean tip){
		// Goes through addCoinsReward, so it returns the requested amount rather than what addGold
		// credits.
		return addCoinsReward(amount, tip);
	}
	
	public int spendGold(int amount){
		// Negative amounts return 0 with nothing changed. On a shortfall it calls tryFreeRevive,
		// which can itself update and save the revive counter, then shows one of two panels and
		// returns 0. Callers treat a result of 0 or less as failure.
		int result = amount;
		if(result < 0){
			result = 0;
		}else if(playerData.getGold() < result){
			//复活
			if(tryFreeRevive()){
				Cache.mainGame.showFailPanel();
			}else{
				Cache.mainGame.showStartPanel();
			}
			result = 0;
		}else{
			playerData.setGold(playerData.getGold() - result);
			long curTime = System.currentTimeMillis();
			if((curTime - lastSaveTime) > 20000){
				//距离上次保存超过20秒
				PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
				playerInfoStore.add(this.playerData);
				lastSaveTime = curTime;
			}
			GameEvent event = new AccumulateEvent(this, result);
			dispatchEvent(event);
		}
		return result;
	}
	
	public int addDiamonds(int amount){
		// Diamond changes save at once and reset the shared timestamp, so a gold or experience
		// change within the next 20 seconds is not saved.
		int result = amount;
		if(result <= 0){
			result = 0;
		}else{
			playerData.setDiamonds(playerData.getDiamonds() + result);
			PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
			playerInfoStore.add(this.playerData);
			lastSaveTime = System.currentTimeMillis();
		}
		return result;
	}
	
	public int spendDiamonds(int amount){
		// A shortfall shows the start panel and returns 0 without charging; a successful charge
		// dispatches a CappedSumEvent with the amount.
		int result = amount;
		if(result <= 0){
			result = 0;
		}else if(playerData.getDiamonds() < amount){
			Cache.mainGame.showStartPanel();
			result = 0;
		}else{
			playerData.setDiamonds(playerData.getDiamonds() - result);
			PlayerInfoStore playerInfoStore = PlayerInfoStore.getInstance();
			playerInfoStore.add(this.playerData);
			lastSaveTime = System.currentTimeMillis();
			GameEvent event = new CappedSumEvent(this, result);
			dispatchEvent(event);
		}
		return result;
	}
}
