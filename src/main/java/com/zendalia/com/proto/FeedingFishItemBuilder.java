/*
 * Collects field values for a FeedingFishItem and marks each set field with a presence bit.
 * buildPartial copies the values and bits into a new message. The mergeFrom overloads copy the
 * present fields from an existing message or from a parsed stream. Because the bits travel with
 * the values, only fields that were explicitly set or merged get serialized.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of FeedingFishItem; only the fields that are set are written.
 */
public final class FeedingFishItemBuilder extends GeneratedMessageLite.Builder<FeedingFishItem, FeedingFishItemBuilder> {
    private int templateId = 0;
    private String userId = "";
    private int fishTempId = 0;
    private int stageId = 0;
    private int harvestCount = 0;
    private int statu = 0;
    private long feedTime = 0L;
    private long harvestTime = 0L;
    /**
     * Uses the same bit layout as FeedingFishItem.bitField0; each setter sets its own bit.
     */
    private int bitField0;

    private FeedingFishItemBuilder() {
    }

    static FeedingFishItemBuilder create() {
        return new FeedingFishItemBuilder();
    }

    public FeedingFishItem getDefaultInstanceForType() {
        return FeedingFishItem.getDefaultInstance();
    }

    /**
     * isInitialized always returns true, so build never throws here and returns the same result as
     * buildPartial.
     */
    public FeedingFishItem build() {
        FeedingFishItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public FeedingFishItem buildPartial() {
        // Values are ints, longs and an immutable String, so setters called on the builder later
        // leave this result unchanged.
        FeedingFishItem result = new FeedingFishItem(this);
        result.templateId = templateId;
        result.userId = userId;
        result.fishTempId = fishTempId;
        result.stageId = stageId;
        result.harvestCount = harvestCount;
        result.statu = statu;
        result.feedTime = feedTime;
        result.harvestTime = harvestTime;
        result.bitField0 = bitField0;
        return result;
    }

    /**
     * Copies only the fields present in other, overwriting this builder's values for them. Fields
     * that other lacks keep their current values and bits.
     */
    public FeedingFishItemBuilder mergeFrom(FeedingFishItem other) {
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setTemplateId(other.templateId);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setUserId(other.userId);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setFishTempId(other.fishTempId);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setStageId(other.stageId);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setHarvestCount(other.harvestCount);
        }
        if (((other.bitField0 & 0x00000020) == 0x00000020)) {
            setStatu(other.statu);
        }
        if (((other.bitField0 & 0x00000040) == 0x00000040)) {
            setFeedTime(other.feedTime);
        }
        if (((other.bitField0 & 0x00000080) == 0x00000080)) {
            setHarvestTime(other.harvestTime);
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FeedingFishItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        FeedingFishItem parsedMessage = null;
        try {
            parsedMessage = FeedingFishItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was read is still merged in the finally block before the
            // exception propagates.
            parsedMessage = (FeedingFishItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Setting 0 still marks the field present, so it is written even though it equals the default.
     */
    public FeedingFishItemBuilder setTemplateId(int value) {
        bitField0 |= 0x00000001;
        templateId = value;
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public FeedingFishItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000002;
        userId = value;
        return this;
    }

    public FeedingFishItemBuilder setFishTempId(int value) {
        bitField0 |= 0x00000004;
        fishTempId = value;
        return this;
    }

    public FeedingFishItemBuilder setStageId(int value) {
        bitField0 |= 0x00000008;
        stageId = value;
        return this;
    }

    public FeedingFishItemBuilder setHarvestCount(int value) {
        bitField0 |= 0x00000010;
        harvestCount = value;
        return this;
    }

    public FeedingFishItemBuilder setStatu(int value) {
        bitField0 |= 0x00000020;
        statu = value;
        return this;
    }

    public FeedingFishItemBuilder setFeedTime(long value) {
        bitField0 |= 0x00000040;
        feedTime = value;
        return this;
    }

    public FeedingFishItemBuilder setHarvestTime(long value) {
        bitField0 |= 0x00000080;
        harvestTime = value;
        return this;
    }
}
