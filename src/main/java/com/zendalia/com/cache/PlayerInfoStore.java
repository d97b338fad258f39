/*
 * Saves one PlayerInfo as a single PlayerInfoMessage in CacheManager and reads it back. add
 * encodes the whole player and overwrites the stored bytes. load decodes them into a new
 * PlayerInfo, or returns null. save(Object) from GuardedSaver reaches add through persist(Object)
 * while the gate is open. add and load must map the same message field to the same property in
 * both directions, or a value would come back in the wrong property after a reload.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.proto.PlayerInfoBuilder;
import com.zendalia.com.proto.PlayerInfoMessage;

import java.util.Collection;
import java.util.Date;

/**
 * Holds a single player record: load gives one object or null, never a list. The saved message
 * keeps its own field names: its maxGold holds the gold, startGold the diamonds, gold the exp,
 * bonusGold the total exp, prestige the tank level, hp and maxHp the base power and accuracy,
 * timeLimit the base capacity, totalFish the daily reward day, tackle the highest stage cleared,
 * reward the hit bonus, penalty the gold bonus, sellDiscount the best level, fishCaught the best
 * catch and fishLost the guide step.
 */
public class PlayerInfoStore extends GuardedSaver {
	/**
	 * With tableName, this forms the CacheManager key; add and load use it unchanged, so they
	 * address the same single record.
	 */
	private String daoName = "PlayerInfoDao";
	private String tableName = "PlayerInfo";
    
	private static PlayerInfoStore instance = null;

	/**
	 * The argument is cast to PlayerInfo, so any other type throws ClassCastException;
	 * GuardedSaver's finally still reopens the gate.
	 */
	@Override
	public void persist(Object info) {
		add((PlayerInfo)info);
	}

	/**
	 * The collection form writes nothing, so save(Collection) on this store only takes and
	 * releases the gate.
	 */
	@Override
	public void persist(Collection infoList) {
	}

	/**
	 * Lazily creates the shared store under a lock; every caller of getInstance gets the same
	 * object and gate.
	 */
	public static synchronized PlayerInfoStore getInstance() {
		if (instance == null) {
			instance = new PlayerInfoStore();
		}
		return instance;
	}

	/**
	 * Each call rebuilds the full message and replaces the stored bytes, with no merge with
	 * earlier data; a null info throws NullPointerException at the first getter.
	 */
	public void add(PlayerInfo info) {
		PlayerInfoBuilder builder =
			PlayerInfoMessage.newBuilder();

		builder.setPlayerName(info.getPlayerName());
		builder.setTitle(info.getTitle());
		builder.setMaxGold(info.getGold());
		builder.setStartGold(info.getDiamonds());
		builder.setLevel(info.getLevel());
		builder.setGold(info.getExp());
		builder.setBonusGold(info.getTotalExp());
		builder.setPrestige(info.getTankLevel());
		builder.setPower(info.getPower());
		builder.setLuck(info.getLuck());
		builder.setHp(info.getBasePower());
		builder.setMaxHp(info.getBaseAccuracy());
		builder.setTimeLimit(info.getBaseCapacity());
		builder.setShield(info.getShield());
		// A null date leaves the field at zero, and load treats zero as no date. The same holds
		// for resetDate, lastFishTime, lastSaveTime and lastLoginTime.
		if(info.getCreatedAt() != null){
			builder.setCreatedAt(info.getCreatedAt().getTime());
		}
        if(info.getResetDate() != null){
			builder.setResetDate(info.getResetDate().getTime());
		}
		builder.setTackle(info.getMaxClearedStage());
		builder.setDailyCount(info.getDailyCount());
		builder.setWeekCount(info.getWeekCount());
		if(info.getLastFishTime() != null){
			builder.setLastFishTime(info.getLastFishTime().getTime());
		}
		builder.setReward(info.getHitBonus());
		builder.setPenalty(info.getGoldBonus());
		builder.setAttackBase(info.getAttackBase());
		builder.setAccuracyBase(info.getAccuracyBase());
		builder.setLuckBonus(info.getLuckBonus());
        builder.setTotalFish(info.getDailyRewardDay());
        builder.setMaxEnergy(info.getMaxEnergy());
        if(info.getLastSaveTime() != null){
			builder.setLastSaveTime(info.getLastSaveTime().getTime());
		}
        if(info.getLastLoginTime() != null){
        	builder.setLastLoginTime(info.getLastLoginTime().getTime());
        }
        builder.setEnergyCap(info.getEnergyCap());
        builder.setEnergyRegen(info.getEnergyRegen());
        builder.setSellDiscount(info.getBestLevel());
        builder.setFishCaught(info.getBestCatch());
        builder.setFishLost(info.getGuideStep());
        
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}

	/**
	 * Returns null, not an empty player, when nothing is cached or parsing fails.
	 */
	public PlayerInfo load() {
		// Starts as null, so both the early return and the parse-failure path give null to the
		// caller.
		PlayerInfo info = null;

		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return info;
		}

		try {
			PlayerInfoMessage piMsg = PlayerInfoMessage.parseFrom(byteArr);
			
			// The player is built only after the whole message has parsed, so the fields below are
			// all taken from one decoded message.
			info = new PlayerInfo();
			info.setPlayerName(piMsg.getPlayerName());
			info.setTitle(piMsg.getTitle());
			info.setGold(piMsg.getMaxGold());
			info.setDiamonds(piMsg.getStartGold());
			info.setLevel(piMsg.getLevel());
			info.setExp(piMsg.getGold());
			info.setTotalExp(piMsg.getBonusGold());
			info.setTankLevel(piMsg.getPrestige());
			info.setPower(piMsg.getPower());
			info.setLuck(piMsg.getLuck());
			info.setBasePower(piMsg.getHp());
			info.setBaseAccuracy(piMsg.getMaxHp());
			info.setBaseCapacity(piMsg.getTimeLimit());
			info.setShield(piMsg.getShield());
			info.setDailyRewardDay(piMsg.getTotalFish());
			// Zero is the value add leaves for a missing date, so only non-zero values become a
			// Date; a stored 1700000000000 becomes that instant.
			if(piMsg.getCreatedAt() != 0){
				info.setCreatedAt(new Date(piMsg.getCreatedAt()));
			}
            if(piMsg.getResetDate() != 0){
            	info.setResetDate(new Date(piMsg.getResetDate()));
            }
			info.setMaxClearedStage(piMsg.getTackle());
			info.setDailyCount(piMsg.getDailyCount());
			info.setWeekCount(piMsg.getWeekCount());
			if(piMsg.getLastFishTime() != 0){
				info.setLastFishTime(new Date(piMsg.getLastFishTime()));
			}
			info.setHitBonus(piMsg.getReward());
			info.setGoldBonus(piMsg.getPenalty());
			info.setAttackBase(piMsg.getAttackBase());
			info.setAccuracyBase(piMsg.getAccuracyBase());
			info.setLuckBonus(piMsg.getLuckBonus());
            info.setMaxEnergy(piMsg.getMaxEnergy());
            if(piMsg.getLastSaveTime() != 0){
				info.setLastSaveTime(new Date(piMsg.getLastSaveTime()));
			}
            if(piMsg.getLastLoginTime() != 0){
            	info.setLastLoginTime(new Date(piMsg.getLastLoginTime()));
            }
            info.setEnergyCap(piMsg.getEnergyCap());
            info.setEnergyRegen(piMsg.getEnergyRegen());
            info.setBestLevel(piMsg.getSellDiscount());
            info.setBestCatch(piMsg.getFishCaught());
            info.setGuideStep(piMsg.getFishLost());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			// Clearing info here makes every parse failure end in null.
			info = null;
		}

		return info;
	}
}
