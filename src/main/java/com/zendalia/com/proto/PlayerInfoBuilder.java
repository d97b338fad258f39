/*
 * Collects the 34 values of one PlayerInfoMessage together with two words of presence bits, and
 * copies both into a new message when built. Values enter through the chained setters, from an
 * existing message through mergeFrom, or from a stream via PlayerInfoMessage.PARSER. mergeFrom
 * copies only the fields marked present in the source. Field n uses bit n-1 of bitField0 up to
 * field 32 and bit n-33 of bitField1 after that. mergeFrom and PlayerInfoMessage's writer read the
 * same layout, so all three must change together.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of PlayerInfoMessage; only the fields that are set are written.
 */
public final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfoMessage, PlayerInfoBuilder> {
    /**
     * Defaults match PlayerInfoMessage.initFields, so a field that is never set builds to the same
     * value a parsed message without it would hold.
     */
    private String playerName = "";
    private String title = "";
    private int maxGold = 0;
    private int startGold = 0;
    private int level = 0;
    private int gold = 0;
    private int bonusGold = 0;
    private int prestige = 0;
    private int power = 0;
    private int luck = 0;
    private int hp = 0;
    private int maxHp = 0;
    private int timeLimit = 0;
    private int shield = 0;
    private long createdAt = 0L;
    private long resetDate = 0L;
    private int tackle = 0;
    private int dailyCount = 0;
    private int weekCount = 0;
    private long lastFishTime = 0L;
    private int reward = 0;
    private int penalty = 0;
    private int attackBase = 0;
    private int accuracyBase = 0;
    private int luckBonus = 0;
    private int totalFish = 0;
    private int maxEnergy = 0;
    private long lastSaveTime = 0L;
    private long lastLoginTime = 0L;
    private int energyCap = 0;
    private int energyRegen = 0;
    private int sellDiscount = 0;
    private int fishCaught = 0;
    private int fishLost = 0;
    /**
     * Presence of fields 1 to 32. setSellDiscount sets 0x80000000, the sign bit, so the word goes
     * negative once field 32 is set; the equality checks in mergeFrom still handle that case.
     */
    private int bitField0;
    /**
     * Presence of fields 33 and 34 only; bits above 0x2 are never set.
     */
    private int bitField1;

    private PlayerInfoBuilder() {
    }

    /**
     * The private constructor leaves create as the way in, and PlayerInfoMessage.newBuilder calls
     * it.
     */
    static PlayerInfoBuilder create() {
        return new PlayerInfoBuilder();
    }

    public PlayerInfoMessage getDefaultInstanceForType() {
        return PlayerInfoMessage.getDefaultInstance();
    }

    /**
     * Throws only if the built message reports itself uninitialized, which PlayerInfoMessage never
     * does, so build and buildPartial give the same result here.
     */
    public PlayerInfoMessage build() {
        PlayerInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every value is copied, whether set or not. The two presence words travel with the values, so
     * the message writes only the set fields while unset ones read back as the defaults above.
     */
    public PlayerInfoMessage buildPartial() {
        PlayerInfoMessage result = new PlayerInfoMessage(this);
        result.playerName = playerName;
        result.title = title;
        result.maxGold = maxGold;
        result.startGold = startGold;
        result.level = level;
        result.gold = gold;
        result.bonusGold = bonusGold;
        result.prestige = prestige;
        result.power = power;
        result.luck = luck;
        result.hp = hp;
        result.maxHp = maxHp;
        result.timeLimit = timeLimit;
        result.shield = shield;
        result.createdAt = createdAt;
        result.resetDate = resetDate;
        result.tackle = tackle;
        result.dailyCount = dailyCount;
        result.weekCount = weekCount;
        result.lastFishTime = lastFishTime;
        result.reward = reward;
        result.penalty = penalty;
        result.attackBase = attackBase;
        result.accuracyBase = accuracyBase;
        result.luckBonus = luckBonus;
        result.totalFish = totalFish;
        result.maxEnergy = maxEnergy;
        result.lastSaveTime = lastSaveTime;
        result.lastLoginTime = lastLoginTime;
        result.energyCap = energyCap;
        result.energyRegen = energyRegen;
        result.sellDiscount = sellDiscount;
        result.fishCaught = fishCaught;
        result.fishLost = fishLost;
        // Copying the words as they are keeps the exact set of present fields, including the sign
        // bit for field 32.
        result.bitField0 = bitField0;
        result.bitField1 = bitField1;
        return result;
    }

    /**
     * Fields whose bit is clear in other are left as they are in this builder, and fields set in
     * other overwrite, even with 0. For example, other.bitField0 = 0x21 copies only playerName and
     * gold, and other.bitField1 = 0x2 adds fishLost.
     */
    public PlayerInfoBuilder mergeFrom(PlayerInfoMessage other) {
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setPlayerName(other.playerName);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setTitle(other.title);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setMaxGold(other.maxGold);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setStartGold(other.startGold);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setLevel(other.level);
        }
        if (((other.bitField0 & 0x00000020) == 0x00000020)) {
            setGold(other.gold);
        }
        if (((other.bitField0 & 0x00000040) == 0x00000040)) {
            setBonusGold(other.bonusGold);
        }
        if (((other.bitField0 & 0x00000080) == 0x00000080)) {
            setPrestige(other.prestige);
        }
        if (((other.bitField0 & 0x00000100) == 0x00000100)) {
            setPower(other.power);
        }
        if (((other.bitField0 & 0x00000200) == 0x00000200)) {
            setLuck(other.luck);
        }
        if (((other.bitField0 & 0x00000400) == 0x00000400)) {
            setHp(other.hp);
        }
        if (((other.bitField0 & 0x00000800) == 0x00000800)) {
            setMaxHp(other.maxHp);
        }
        if (((other.bitField0 & 0x00001000) == 0x00001000)) {
            setTimeLimit(other.timeLimit);
        }
        if (((other.bitField0 & 0x00002000) == 0x00002000)) {
            setShield(other.shield);
        }
        if (((other.bitField0 & 0x00004000) == 0x00004000)) {
            setCreatedAt(other.createdAt);
        }
        if (((other.bitField0 & 0x00008000) == 0x00008000)) {
            setResetDate(other.resetDate);
        }
        if (((other.bitField0 & 0x00010000) == 0x00010000)) {
            setTackle(other.tackle);
        }
        if (((other.bitField0 & 0x00020000) == 0x00020000)) {
            setDailyCount(other.dailyCount);
        }
        if (((other.bitField0 & 0x00040000) == 0x00040000)) {
            setWeekCount(other.weekCount);
        }
        if (((other.bitField0 & 0x00080000) == 0x00080000)) {
            setLastFishTime(other.lastFishTime);
        }
        if (((other.bitField0 & 0x00100000) == 0x00100000)) {
            setReward(other.reward);
        }
        if (((other.bitField0 & 0x00200000) == 0x00200000)) {
            setPenalty(other.penalty);
        }
        if (((other.bitField0 & 0x00400000) == 0x00400000)) {
            setAttackBase(other.attackBase);
        }
        if (((other.bitField0 & 0x00800000) == 0x00800000)) {
            setAccuracyBase(other.accuracyBase);
        }
        if (((other.bitField0 & 0x01000000) == 0x01000000)) {
            setLuckBonus(other.luckBonus);
        }
        if (((other.bitField0 & 0x02000000) == 0x02000000)) {
            setTotalFish(other.totalFish);
        }
        if (((other.bitField0 & 0x04000000) == 0x04000000)) {
            setMaxEnergy(other.maxEnergy);
        }
        if (((other.bitField0 & 0x08000000) == 0x08000000)) {
            setLastSaveTime(other.lastSaveTime);
        }
        if (((other.bitField0 & 0x10000000) == 0x10000000)) {
            setLastLoginTime(other.lastLoginTime);
        }
        if (((other.bitField0 & 0x20000000) == 0x20000000)) {
            setEnergyCap(other.energyCap);
        }
        if (((other.bitField0 & 0x40000000) == 0x40000000)) {
            setEnergyRegen(other.energyRegen);
        }
        // Both sides of the check hold the sign bit, so the test is true exactly when field 32 is
        // present, even though bitField0 is then negative.
        if (((other.bitField0 & 0x80000000) == 0x80000000)) {
            setSellDiscount(other.sellDiscount);
        }
        // Fields 33 and 34 move to the second word: fishCaught is bit 0 of bitField1, not bit 32
        // of bitField0.
        if (((other.bitField1 & 0x00000001) == 0x00000001)) {
            setFishCaught(other.fishCaught);
        }
        if (((other.bitField1 & 0x00000002) == 0x00000002)) {
            setFishLost(other.fishLost);
        }
        return this;
    }

    /**
     * No field is required, so the builder is always ready to build.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads one message with PlayerInfoMessage.PARSER and merges its set fields. On
     * InvalidProtocolBufferException, the unfinished message attached by the parsing constructor
     * is merged first and the exception still propagates, so the fields read before the error
     * remain in the builder.
     */
    public PlayerInfoBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        PlayerInfoMessage parsedMessage = null;
        try {
            // The parser builds a separate message, and its set fields are copied in by the
            // finally block rather than written to the builder directly.
            parsedMessage = PlayerInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PlayerInfoMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Stays null if parsePartialFrom ended with an exception other than
            // InvalidProtocolBufferException, or if that exception carried no unfinished message;
            // in either case nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public PlayerInfoBuilder setPlayerName(String value) {
        if (value == null) {
            return this;
        }
        // An empty string is not null, so setPlayerName("") marks the field present and writes it
        // as a zero-length string.
        bitField0 |= 0x00000001;
        playerName = value;
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public PlayerInfoBuilder setTitle(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000002;
        title = value;
        return this;
    }

    /**
     * The bit is set whatever the value, so setMaxGold(0) still makes field 3 present, and it is
     * written as two bytes: tag 24 and value 0.
     */
    public PlayerInfoBuilder setMaxGold(int value) {
        bitField0 |= 0x00000004;
        maxGold = value;
        return this;
    }

    public PlayerInfoBuilder setStartGold(int value) {
        bitField0 |= 0x00000008;
        startGold = value;
        return this;
    }

    public PlayerInfoBuilder setLevel(int value) {
        bitField0 |= 0x00000010;
        level = value;
        return this;
    }

    public PlayerInfoBuilder setGold(int value) {
        bitField0 |= 0x00000020;
        gold = value;
        return this;
    }

    public PlayerInfoBuilder setBonusGold(int value) {
        bitField0 |= 0x00000040;
        bonusGold = value;
        return this;
    }

    public PlayerInfoBuilder setPrestige(int value) {
        bitField0 |= 0x00000080;
        prestige = value;
        return this;
    }

    public PlayerInfoBuilder setPower(int value) {
        bitField0 |= 0x00000100;
        power = value;
        return this;
    }

    public PlayerInfoBuilder setLuck(int value) {
        bitField0 |= 0x00000200;
        luck = value;
        return this;
    }

    public PlayerInfoBuilder setHp(int value) {
        bitField0 |= 0x00000400;
        hp = value;
        return this;
    }

    public PlayerInfoBuilder setMaxHp(int value) {
        bitField0 |= 0x00000800;
        maxHp = value;
        return this;
    }

    public PlayerInfoBuilder setTimeLimit(int value) {
        bitField0 |= 0x00001000;
        timeLimit = value;
        return this;
    }

    public PlayerInfoBuilder setShield(int value) {
        bitField0 |= 0x00002000;
        shield = value;
        return this;
    }

    /**
     * Stores the full 64-bit value. Fields 15, 16, 20, 28 and 29 are the only long fields, and
     * they are written as int64.
     */
    public PlayerInfoBuilder setCreatedAt(long value) {
        bitField0 |= 0x00004000;
        createdAt = value;
        return this;
    }

    /**
     * Field 16 is the first whose tag, 128, needs two bytes on the wire.
     */
    public PlayerInfoBuilder setResetDate(long value) {
        bitField0 |= 0x00008000;
        resetDate = value;
        return this;
    }

    public PlayerInfoBuilder setTackle(int value) {
        bitField0 |= 0x00010000;
        tackle = value;
        return this;
    }

    public PlayerInfoBuilder setDailyCount(int value) {
        bitField0 |= 0x00020000;
        dailyCount = value;
        return this;
    }

    public PlayerInfoBuilder setWeekCount(int value) {
        bitField0 |= 0x00040000;
        weekCount = value;
        return this;
    }

    public PlayerInfoBuilder setLastFishTime(long value) {
        bitField0 |= 0x00080000;
        lastFishTime = value;
        return this;
    }

    public PlayerInfoBuilder setReward(int value) {
        bitField0 |= 0x00100000;
        reward = value;
        return this;
    }

    public PlayerInfoBuilder setPenalty(int value) {
        bitField0 |= 0x00200000;
        penalty = value;
        return this;
    }

    public PlayerInfoBuilder setAttackBase(int value) {
        bitField0 |= 0x00400000;
        attackBase = value;
        return this;
    }

    public PlayerInfoBuilder setAccuracyBase(int value) {
        bitField0 |= 0x00800000;
        accuracyBase = value;
        return this;
    }

    public PlayerInfoBuilder setLuckBonus(int value) {
        bitField0 |= 0x01000000;
        luckBonus = value;
        return this;
    }

    public PlayerInfoBuilder setTotalFish(int value) {
        bitField0 |= 0x02000000;
        totalFish = value;
        return this;
    }

    public PlayerInfoBuilder setMaxEnergy(int value) {
        bitField0 |= 0x04000000;
        maxEnergy = value;
        return this;
    }

    public PlayerInfoBuilder setLastSaveTime(long value) {
        bitField0 |= 0x08000000;
        lastSaveTime = value;
        return this;
    }

    public PlayerInfoBuilder setLastLoginTime(long value) {
        bitField0 |= 0x10000000;
        lastLoginTime = value;
        return this;
    }

    public PlayerInfoBuilder setEnergyCap(int value) {
        bitField0 |= 0x20000000;
        energyCap = value;
        return this;
    }

    public PlayerInfoBuilder setEnergyRegen(int value) {
        bitField0 |= 0x40000000;
        energyRegen = value;
        return this;
    }

    /**
     * This is the last field kept in bitField0; after it, fishCaught and fishLost move to
     * bitField1.
     */
    public PlayerInfoBuilder setSellDiscount(int value) {
        bitField0 |= 0x80000000;
        sellDiscount = value;
        return this;
    }

    /**
     * First field stored in bitField1. Its wire tag is 264 (field 33 shifted left by three, with
     * varint type 0), which takes two bytes.
     */
    public PlayerInfoBuilder setFishCaught(int value) {
        bitField1 |= 0x00000001;
        fishCaught = value;
        return this;
    }

    public PlayerInfoBuilder setFishLost(int value) {
        bitField1 |= 0x00000002;
        fishLost = value;
        return this;
    }
}
