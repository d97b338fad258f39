/*
 * Collects the eight values of one ItemInfoItem and the presence bits that say which of them were
 * set, then copies both into a new message on buildPartial. Values arrive in three ways: through
 * the setters, from another ItemInfoItem via mergeFrom, or from a stream. For a stream,
 * ItemInfoItem.PARSER reads a message and mergeFrom copies its set fields in. Each setter turns on
 * one bit of bitField0 in field order, and merging relies on that same bit layout in ItemInfoItem.
 * Every setter returns the builder itself, so calls can be chained.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of ItemInfoItem; only the fields that are set are written.
 */
public final class ItemInfoItemBuilder extends GeneratedMessageLite.Builder<ItemInfoItem, ItemInfoItemBuilder> {
    private long addTime = 0L;
    private int bagType = 0;
    private int count = 0;
    private int grade = 0;
    private int id = 0;
    private int itemId = 0;
    private int pos = 0;
    private String userId = "";
    /**
     * Bit n marks field n+1 as set: 0x01 for addTime through 0x80 for userId. Bits are only ever
     * added, so a field once set stays set for every later build.
     */
    private int bitField0;

    private ItemInfoItemBuilder() {
    }

    static ItemInfoItemBuilder create() {
        return new ItemInfoItemBuilder();
    }

    public ItemInfoItem getDefaultInstanceForType() {
        return ItemInfoItem.getDefaultInstance();
    }

    public ItemInfoItem build() {
        ItemInfoItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ItemInfoItem buildPartial() {
        // Each call makes a new message, so one builder can produce several. The presence bits are
        // copied with the values, which lets mergeFrom of that message tell set fields from
        // defaults.
        ItemInfoItem result = new ItemInfoItem(this);
        result.addTime = addTime;
        result.bagType = bagType;
        result.count = count;
        result.grade = grade;
        result.id = id;
        result.itemId = itemId;
        result.pos = pos;
        result.userId = userId;
        result.bitField0 = bitField0;
        return result;
    }

    /**
     * Copies only the fields whose bit is set in other, going through the setters so this
     * builder's bits follow. For example, other.bitField0 = 0x05 copies addTime and count and
     * leaves the other six as they were here.
     */
    public ItemInfoItemBuilder mergeFrom(ItemInfoItem other) {
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setAddTime(other.addTime);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setBagType(other.bagType);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setCount(other.count);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setGrade(other.grade);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setId(other.id);
        }
        if (((other.bitField0 & 0x00000020) == 0x00000020)) {
            setItemId(other.itemId);
        }
        if (((other.bitField0 & 0x00000040) == 0x00000040)) {
            setPos(other.pos);
        }
        if (((other.bitField0 & 0x00000080) == 0x00000080)) {
            setUserId(other.userId);
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * On a parse failure, the fields read before the error are still merged in the finally block
     * and the exception is then rethrown, so the builder may hold a partial item.
     */
    public ItemInfoItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ItemInfoItem parsedMessage = null;
        try {
            parsedMessage = ItemInfoItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemInfoItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public ItemInfoItemBuilder setAddTime(long value) {
        // The bit is set even when the value is 0, so an explicit zero is told apart from a field
        // that was never set.
        bitField0 |= 0x00000001;
        addTime = value;
        return this;
    }

    public ItemInfoItemBuilder setBagType(int value) {
        bitField0 |= 0x00000002;
        bagType = value;
        return this;
    }

    public ItemInfoItemBuilder setCount(int value) {
        bitField0 |= 0x00000004;
        count = value;
        return this;
    }

    public ItemInfoItemBuilder setGrade(int value) {
        bitField0 |= 0x00000008;
        grade = value;
        return this;
    }

    public ItemInfoItemBuilder setId(int value) {
        bitField0 |= 0x00000010;
        id = value;
        return this;
    }

    public ItemInfoItemBuilder setItemId(int value) {
        bitField0 |= 0x00000020;
        itemId = value;
        return this;
    }

    public ItemInfoItemBuilder setPos(int value) {
        bitField0 |= 0x00000040;
        pos = value;
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public ItemInfoItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000080;
        userId = value;
        return this;
    }
}
