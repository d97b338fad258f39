/*
 * Fills an ItemProto with one fry's values, mapping fry-named setters onto ItemProto's name,
 * level, price and rate fields. It records which fields were set in bitField0. buildPartial copies
 * all four values and the bits into a new ItemProto. mergeFrom takes only the fields the other
 * message reports as present.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of ItemProto for one Fry. The Fry values go into ItemProto's fields in the order of the
 * Fry constructor, which FryStore.load reads them back with: userId -> name (1), fishId -> level
 * (2), count -> price (3), stageId -> rate (4).
 */
public final class FryItemBuilder extends GeneratedMessageLite.Builder<ItemProto, FryItemBuilder> {
    /**
     * Typed Object because buildPartial assigns it straight to ItemProto.name.
     */
    private Object name = "";
    private int level;
    private int price;
    private int rate;
    /**
     * Bits are 0x01 name, 0x02 level, 0x04 price and 0x08 rate. They are copied unchanged into the
     * result, so each bit must mean the same field there.
     */
    private int bitField0;

    private FryItemBuilder() {
    }

    static FryItemBuilder create() {
        return new FryItemBuilder();
    }

    public ItemProto getDefaultInstanceForType() {
        return ItemProto.getDefaultInstance();
    }

    public ItemProto build() {
        ItemProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ItemProto buildPartial() {
        ItemProto result = new ItemProto(this);
        result.name = name;
        result.level = level;
        result.price = price;
        result.rate = rate;
        result.bitField0 = bitField0;
        return result;
    }

    public FryItemBuilder mergeFrom(ItemProto other) {
        if (other.hasName()) {
            // The name is copied as stored rather than through setUserId, which takes a String.
            bitField0 |= 0x00000001;
            name = other.name;
        }
        if (other.hasLevel()) {
            // Example: an ItemProto with only level 7 set leaves this builder's name, price and
            // rate untouched and sets level to 7 with bit 0x02.
            setFishId(other.getLevel());
        }
        if (other.hasPrice()) {
            setCount(other.getPrice());
        }
        if (other.hasRate()) {
            setStageId(other.getRate());
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FryItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ItemProto parsedMessage = null;
        try {
            parsedMessage = (ItemProto) ItemProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial ItemProto from a failed parse is merged before the error reaches the
            // caller.
            parsedMessage = (ItemProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Field 1 (name). A null value leaves the field unset, so it reads back as "".
     */
    public FryItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000001;
        name = value;
        return this;
    }

    // field 2 (level)
    public FryItemBuilder setFishId(int value) {
        bitField0 |= 0x00000002;
        level = value;
        return this;
    }

    // field 3 (price)
    public FryItemBuilder setCount(int value) {
        bitField0 |= 0x00000004;
        price = value;
        return this;
    }

    // field 4 (rate)
    public FryItemBuilder setStageId(int value) {
        bitField0 |= 0x00000008;
        rate = value;
        return this;
    }
}
