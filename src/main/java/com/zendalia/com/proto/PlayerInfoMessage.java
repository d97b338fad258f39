/*
 * Holds one player's saved values as 34 optional fields and reads and writes them in the protobuf
 * wire format. PARSER feeds the stream constructor, which sets each field and its presence bit as
 * tags arrive. PlayerInfoBuilder fills a message through the package constructor and buildPartial,
 * and toBuilder goes back the other way. writeTo and getSerializedSize both walk the fields in
 * number order and include only those whose presence bit is set. The size is computed once and
 * cached, so the fields must not change after the first size or write call.
 */
package com.zendalia.com.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Saved form of the player (PlayerInfoStore), a single message. Fields are numbered 1 to 34 in the
 * order PlayerInfoStore sets them; dates are epoch milliseconds, 0 when unset. Presence bits are
 * bitField0 (fields 1 to 32) and bitField1 (33, 34).
 */
public final class PlayerInfoMessage extends GeneratedMessageLite {
    /**
     * Used only for the default instance. It skips initFields, so the fields stay null and zero
     * until the static block runs.
     */
    private PlayerInfoMessage(boolean noInit) {
    }

    /**
     * One shared instance with every field unset; both getDefaultInstance and
     * getDefaultInstanceForType return it.
     */
    private static final PlayerInfoMessage DEFAULT_INSTANCE = new PlayerInfoMessage(true);

    static {
        // Runs after DEFAULT_INSTANCE is created and gives it "" strings instead of null before
        // other code can read it.
        DEFAULT_INSTANCE.initFields();
    }

    public static PlayerInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Strings start as "" and numbers as 0, which are the values getters return for any field not
     * present. bitField0 and bitField1 are not touched and stay 0 from construction.
     */
    private void initFields() {
        playerName = "";
        title = "";
        maxGold = 0;
        startGold = 0;
        level = 0;
        gold = 0;
        bonusGold = 0;
        prestige = 0;
        power = 0;
        luck = 0;
        hp = 0;
        maxHp = 0;
        timeLimit = 0;
        shield = 0;
        createdAt = 0L;
        resetDate = 0L;
        tackle = 0;
        dailyCount = 0;
        weekCount = 0;
        lastFishTime = 0L;
        reward = 0;
        penalty = 0;
        attackBase = 0;
        accuracyBase = 0;
        luckBonus = 0;
        totalFish = 0;
        maxEnergy = 0;
        lastSaveTime = 0L;
        lastLoginTime = 0L;
        energyCap = 0;
        energyRegen = 0;
        sellDiscount = 0;
        fishCaught = 0;
        fishLost = 0;
    }

    // optional string playerName = 1;
    String playerName;
    // optional string title = 2;
    String title;
    // optional int32 maxGold = 3;
    int maxGold;
    // optional int32 startGold = 4;
    int startGold;
    // optional int32 level = 5;
    int level;
    // optional int32 gold = 6;
    int gold;
    // optional int32 bonusGold = 7;
    int bonusGold;
    // optional int32 prestige = 8;
    int prestige;
    // optional int32 power = 9;
    int power;
    // optional int32 luck = 10;
    int luck;
    // optional int32 hp = 11;
    int hp;
    // optional int32 maxHp = 12;
    int maxHp;
    // optional int32 timeLimit = 13;
    int timeLimit;
    // optional int32 shield = 14;
    int shield;
    // optional int64 createdAt = 15;
    long createdAt;
    // optional int64 resetDate = 16;
    long resetDate;
    // optional int32 tackle = 17;
    int tackle;
    // optional int32 dailyCount = 18;
    int dailyCount;
    // optional int32 weekCount = 19;
    int weekCount;
    // optional int64 lastFishTime = 20;
    long lastFishTime;
    // optional int32 reward = 21;
    int reward;
    // optional int32 penalty = 22;
    int penalty;
    // optional int32 attackBase = 23;
    int attackBase;
    // optional int32 accuracyBase = 24;
    int accuracyBase;
    // optional int32 luckBonus = 25;
    int luckBonus;
    // optional int32 totalFish = 26;
    int totalFish;
    // optional int32 maxEnergy = 27;
    int maxEnergy;
    // optional int64 lastSaveTime = 28;
    long lastSaveTime;
    // optional int64 lastLoginTime = 29;
    long lastLoginTime;
    // optional int32 energyCap = 30;
    int energyCap;
    // optional int32 energyRegen = 31;
    int energyRegen;
    // optional int32 sellDiscount = 32;
    int sellDiscount;
    // optional int32 fishCaught = 33;
    int fishCaught;
    // optional int32 fishLost = 34;
    int fishLost;
    /**
     * Bit n-1 marks field n as present; for example, field 13 timeLimit is 1 << 12 = 0x1000.
     * writeTo and getSerializedSize ignore the value of an unset field.
     */
    int bitField0;
    int bitField1;
    /**
     * -1 marks the size as not yet computed, since 0 is a real size: that of a message with no
     * field present.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Each parse makes a fresh message through the stream constructor, and both parseFrom and
     * PlayerInfoBuilder.mergeFrom go through it.
     */
    public static Parser<PlayerInfoMessage> PARSER = new AbstractParser<PlayerInfoMessage>() {
        public PlayerInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PlayerInfoMessage(input, extensionRegistry);
        }
    };

    /**
     * Fields start at their defaults and are overwritten as their tags are read, so a field that
     * appears twice keeps its last value. Each tag is the field number shifted left by three plus
     * the wire type: 0 for the int32 and int64 fields, 2 for the strings.
     */
    private PlayerInfoMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means fields missing from the input read back as "" or 0
        // rather than null.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are skipped here and not kept for writeTo, and so are known
                        // numbers with an unexpected wire type, such as 26 for field 3. A false
                        // return means an end-group tag was read, and parsing stops.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 is (1 << 3) | 2, field 1 as a length-delimited string; readString decodes
                    // its UTF-8 bytes.
                    case 10: {
                        bitField0 |= 0x00000001;
                        playerName = input.readString();
                        break;
                    }
                    // 18 is (2 << 3) | 2, for title.
                    case 18: {
                        bitField0 |= 0x00000002;
                        title = input.readString();
                        break;
                    }
                    // 24 is (3 << 3) | 0; from here on, every number field is a varint.
                    case 24: {
                        bitField0 |= 0x00000004;
                        maxGold = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        startGold = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        level = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        gold = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        bonusGold = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField0 |= 0x00000080;
                        prestige = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField0 |= 0x00000100;
                        power = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField0 |= 0x00000200;
                        luck = input.readInt32();
                        break;
                    }
                    case 88: {
                        bitField0 |= 0x00000400;
                        hp = input.readInt32();
                        break;
                    }
                    case 96: {
                        bitField0 |= 0x00000800;
                        maxHp = input.readInt32();
                        break;
                    }
                    case 104: {
                        bitField0 |= 0x00001000;
                        timeLimit = input.readInt32();
                        break;
                    }
                    case 112: {
                        bitField0 |= 0x00002000;
                        shield = input.readInt32();
                        break;
                    }
                    // 120 is field 15 with varint type, the first int64 field, and readInt64 keeps
                    // all 64 bits.
                    case 120: {
                        bitField0 |= 0x00004000;
                        createdAt = input.readInt64();
                        break;
                    }
                    // 128 is the first tag too large for one varint byte, so fields 16 and up take
                    // two bytes of tag on the wire.
                    case 128: {
                        bitField0 |= 0x00008000;
                        resetDate = input.readInt64();
                        break;
                    }
                    // 136 is field 17. Its two-byte tag means tackle costs at least 3 bytes once
                    // present.
                    case 136: {
                        bitField0 |= 0x00010000;
                        tackle = input.readInt32();
                        break;
                    }
                    case 144: {
                        bitField0 |= 0x00020000;
                        dailyCount = input.readInt32();
                        break;
                    }
                    case 152: {
                        bitField0 |= 0x00040000;
                        weekCount = input.readInt32();
                        break;
                    }
                    // 160 is field 20, lastFishTime, an int64.
                    case 160: {
                        bitField0 |= 0x00080000;
                        lastFishTime = input.readInt64();
                        break;
                    }
                    case 168: {
                        bitField0 |= 0x00100000;
                        reward = input.readInt32();
                        break;
                    }
                    case 176: {
                        bitField0 |= 0x00200000;
                        penalty = input.readInt32();
                        break;
                    }
                    case 184: {
                        bitField0 |= 0x00400000;
                        attackBase = input.readInt32();
                        break;
                    }
                    case 192: {
                        bitField0 |= 0x00800000;
                        accuracyBase = input.readInt32();
                        break;
                    }
                    case 200: {
                        bitField0 |= 0x01000000;
                        luckBonus = input.readInt32();
                        break;
                    }
                    case 208: {
                        bitField0 |= 0x02000000;
                        totalFish = input.readInt32();
                        break;
                    }
                    case 216: {
                        bitField0 |= 0x04000000;
                        maxEnergy = input.readInt32();
                        break;
                    }
                    case 224: {
                        bitField0 |= 0x08000000;
                        lastSaveTime = input.readInt64();
                        break;
                    }
                    // 232 is field 29, lastLoginTime; 224 before it is field 28.
                    case 232: {
                        bitField0 |= 0x10000000;
                        lastLoginTime = input.readInt64();
                        break;
                    }
                    case 240: {
                        bitField0 |= 0x20000000;
                        energyCap = input.readInt32();
                        break;
                    }
                    case 248: {
                        bitField0 |= 0x40000000;
                        energyRegen = input.readInt32();
                        break;
                    }
                    // Field 32 uses the top bit of bitField0, 0x80000000, so the word becomes
                    // negative. The presence checks compare the masked bit and are unaffected.
                    case 256: {
                        bitField0 |= 0x80000000;
                        sellDiscount = input.readInt32();
                        break;
                    }
                    // Field 33, tag 264, is the first one kept in bitField1.
                    case 264: {
                        bitField1 |= 0x00000001;
                        fishCaught = input.readInt32();
                        break;
                    }
                    // 272 is field 34, bit 0x2 of bitField1. A tag above 272 falls to default and
                    // is skipped.
                    case 272: {
                        bitField1 |= 0x00000002;
                        fishLost = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets PlayerInfoBuilder.mergeFrom keep every field read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other read errors become InvalidProtocolBufferException with the same message, so
            // callers see one exception type and still get the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing ended normally or with an exception, before the message is
            // returned or attached to one.
            makeExtensionsImmutable();
        }
    }

    /**
     * Fields stay null and zero here; PlayerInfoBuilder.buildPartial assigns every field and both
     * presence words right after this call.
     */
    PlayerInfoMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Each call makes a new, empty builder.
     */
    public static PlayerInfoBuilder newBuilder() {
        return PlayerInfoBuilder.create();
    }

    /**
     * Gives the same empty builder as newBuilder; the current values are not copied, which is what
     * toBuilder does.
     */
    public PlayerInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only present fields into a new builder. Unset fields keep the builder defaults, which
     * equal initFields, so building again gives the same values and bits.
     */
    public PlayerInfoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public PlayerInfoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared PARSER, so parsing through any message instance behaves like
     * PlayerInfoMessage.parseFrom.
     */
    @Override
    public Parser<PlayerInfoMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed data. Missing fields are not an error and
     * read back as defaults.
     */
    public static PlayerInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any byte is written. The fields below need no sizes of their
        // own, and the cached total is what getSerializedSize reports afterwards.
        getSerializedSize();
        // Fields go out in ascending number order and only when present; a present field holding 0
        // or "" is still written.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeString(1, playerName);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeString(2, title);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, maxGold);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, startGold);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, level);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, gold);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, bonusGold);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, prestige);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeInt32(9, power);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeInt32(10, luck);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeInt32(11, hp);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeInt32(12, maxHp);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeInt32(13, timeLimit);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeInt32(14, shield);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            // int64 fields are plain varints, so a negative long also takes ten bytes.
            output.writeInt64(15, createdAt);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            output.writeInt64(16, resetDate);
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
            output.writeInt32(17, tackle);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
            output.writeInt32(18, dailyCount);
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
            output.writeInt32(19, weekCount);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
            output.writeInt64(20, lastFishTime);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
            output.writeInt32(21, reward);
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
            output.writeInt32(22, penalty);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
            output.writeInt32(23, attackBase);
        }
        if (((bitField0 & 0x00800000) == 0x00800000)) {
            output.writeInt32(24, accuracyBase);
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
            output.writeInt32(25, luckBonus);
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
            output.writeInt32(26, totalFish);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
            output.writeInt32(27, maxEnergy);
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
            output.writeInt64(28, lastSaveTime);
        }
        if (((bitField0 & 0x10000000) == 0x10000000)) {
            output.writeInt64(29, lastLoginTime);
        }
        if (((bitField0 & 0x20000000) == 0x20000000)) {
            output.writeInt32(30, energyCap);
        }
        if (((bitField0 & 0x40000000) == 0x40000000)) {
            output.writeInt32(31, energyRegen);
        }
        // The masked value equals 0x80000000 only when field 32 is present, even though bitField0
        // is then negative.
        if (((bitField0 & 0x80000000) == 0x80000000)) {
            output.writeInt32(32, sellDiscount);
        }
        // Fields 33 and 34 are checked against bitField1 and are written last.
        if (((bitField1 & 0x00000001) == 0x00000001)) {
            output.writeInt32(33, fishCaught);
        }
        if (((bitField1 & 0x00000002) == 0x00000002)) {
            output.writeInt32(34, fishLost);
        }
    }

    @Override
    public int getSerializedSize() {
        // Computed on the first call and returned from the cache after that; the fields are
        // expected to stay fixed once the cache is filled.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // A string costs its tag byte, a length varint and its UTF-8 bytes: "abc" in field 1
            // gives 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(1, playerName);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeStringSize(2, title);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, maxGold);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, startGold);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, level);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // A negative int32 is sign-extended to a ten-byte varint, so gold = -1 costs 1 tag
            // byte plus 10 value bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(6, gold);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeInt32Size(7, bonusGold);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeInt32Size(8, prestige);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeInt32Size(9, power);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeInt32Size(10, luck);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeInt32Size(11, hp);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeInt32Size(12, maxHp);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeInt32Size(13, timeLimit);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeInt32Size(14, shield);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            // A long value such as 1000 takes two varint bytes, so createdAt = 1000 costs 1 + 2 =
            // 3 bytes.
            size += CodedOutputStream.computeInt64Size(15, createdAt);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            // Tag 128 takes two bytes, so resetDate = 1 costs 2 + 1 = 3 bytes.
            size += CodedOutputStream.computeInt64Size(16, resetDate);
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream.computeInt32Size(17, tackle);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream.computeInt32Size(18, dailyCount);
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream.computeInt32Size(19, weekCount);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream.computeInt64Size(20, lastFishTime);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream.computeInt32Size(21, reward);
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream.computeInt32Size(22, penalty);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream.computeInt32Size(23, attackBase);
        }
        if (((bitField0 & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream.computeInt32Size(24, accuracyBase);
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream.computeInt32Size(25, luckBonus);
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream.computeInt32Size(26, totalFish);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream.computeInt32Size(27, maxEnergy);
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream.computeInt64Size(28, lastSaveTime);
        }
        if (((bitField0 & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream.computeInt64Size(29, lastLoginTime);
        }
        if (((bitField0 & 0x20000000) == 0x20000000)) {
            size += CodedOutputStream.computeInt32Size(30, energyCap);
        }
        if (((bitField0 & 0x40000000) == 0x40000000)) {
            size += CodedOutputStream.computeInt32Size(31, energyRegen);
        }
        if (((bitField0 & 0x80000000) == 0x80000000)) {
            size += CodedOutputStream.computeInt32Size(32, sellDiscount);
        }
        if (((bitField1 & 0x00000001) == 0x00000001)) {
            // Tags 264 and 272 take two bytes each, so fishCaught = 5 costs 3 bytes.
            size += CodedOutputStream.computeInt32Size(33, fishCaught);
        }
        if (((bitField1 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(34, fishLost);
        }
        // An empty message stores 0 here, which is not -1, so even that result is reused.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Returns "" for an unset field, just as for a set empty one. Only bit 0x1 of bitField0,
     * readable within this package, tells them apart.
     */
    public String getPlayerName() {
        return playerName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Numeric getters return 0 both for an unset field and for a stored 0; the presence bit is
     * what tells them apart.
     */
    public int getMaxGold() {
        return maxGold;
    }

    public int getStartGold() {
        return startGold;
    }

    public int getLevel() {
        return level;
    }

    public int getGold() {
        return gold;
    }

    public int getBonusGold() {
        return bonusGold;
    }

    public int getPrestige() {
        return prestige;
    }

    public int getPower() {
        return power;
    }

    public int getLuck() {
        return luck;
    }

    public int getHp() {
        return hp;
    }

    public int getMaxHp() {
        return maxHp;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public int getShield() {
        return shield;
    }

    /**
     * Written as int64 on the wire, so the full long value round-trips unchanged.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public long getResetDate() {
        return resetDate;
    }

    public int getTackle() {
        return tackle;
    }

    public int getDailyCount() {
        return dailyCount;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public long getLastFishTime() {
        return lastFishTime;
    }

    public int getReward() {
        return reward;
    }

    public int getPenalty() {
        return penalty;
    }

    public int getAttackBase() {
        return attackBase;
    }

    public int getAccuracyBase() {
        return accuracyBase;
    }

    public int getLuckBonus() {
        return luckBonus;
    }

    public int getTotalFish() {
        return totalFish;
    }

    public int getMaxEnergy() {
        return maxEnergy;
    }

    public long getLastSaveTime() {
        return lastSaveTime;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public int getEnergyCap() {
        return energyCap;
    }

    public int getEnergyRegen() {
        return energyRegen;
    }

    public int getSellDiscount() {
        return sellDiscount;
    }

    /**
     * An unset count and a stored 0 can be told apart only through bit 0x1 of bitField1.
     */
    public int getFishCaught() {
        return fishCaught;
    }

    /**
     * Presence is bit 0x2 of bitField1, and the value is 0 unless field 34 was set or read.
     */
    public int getFishLost() {
        return fishLost;
    }
}
