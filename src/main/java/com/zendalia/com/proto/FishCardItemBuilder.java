/*
 * Gathers FishCardItem field values and presence bits, then copies them into a new FishCardItem in
 * buildPartial. Each setter sets its field and its bit. mergeFrom copies only the fields whose bit
 * is set in the other item. The stream mergeFrom parses an item and merges it the same way, so
 * unset fields never overwrite values already held.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of FishCardItem; only the fields that are set are written.
 */
public final class FishCardItemBuilder extends GeneratedMessageLite.Builder<FishCardItem, FishCardItemBuilder> {
    private String userId = "";
    private int stageId = 0;
    private int fishId = 0;
    private int statu = 0;
    private long getTm = 0L;
    /**
     * Uses the same bit layout as FishCardItem.bitField0, 0x01 for userId through 0x10 for getTm.
     * It is copied to the result unchanged, so only the set fields get written.
     */
    private int bitField0;

    private FishCardItemBuilder() {
    }

    static FishCardItemBuilder create() {
        return new FishCardItemBuilder();
    }

    public FishCardItem getDefaultInstanceForType() {
        return FishCardItem.getDefaultInstance();
    }

    public FishCardItem build() {
        FishCardItem result = buildPartial();
        // FishCardItem.isInitialized always returns true, so this check never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public FishCardItem buildPartial() {
        FishCardItem result = new FishCardItem(this);
        result.userId = userId;
        result.stageId = stageId;
        result.fishId = fishId;
        result.statu = statu;
        result.getTm = getTm;
        result.bitField0 = bitField0;
        return result;
    }

    public FishCardItemBuilder mergeFrom(FishCardItem other) {
        // Example: merging an item read from bytes that held only field 3 updates fishId and
        // leaves this builder's userId, stageId, statu and getTm as they were.
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setUserId(other.userId);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setStageId(other.stageId);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setFishId(other.fishId);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setStatu(other.statu);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setGetTm(other.getTm);
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FishCardItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        FishCardItem parsedMessage = null;
        try {
            parsedMessage = FishCardItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial item attached by FishCardItem's parsing constructor is merged in the
            // finally block before the error is rethrown.
            parsedMessage = (FishCardItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public FishCardItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000001;
        userId = value;
        return this;
    }

    public FishCardItemBuilder setStageId(int value) {
        // The bit is set even for 0, so a stored 0 is still written, and only its bit tells it
        // apart from an unset field.
        bitField0 |= 0x00000002;
        stageId = value;
        return this;
    }

    public FishCardItemBuilder setFishId(int value) {
        bitField0 |= 0x00000004;
        fishId = value;
        return this;
    }

    public FishCardItemBuilder setStatu(int value) {
        bitField0 |= 0x00000008;
        statu = value;
        return this;
    }

    public FishCardItemBuilder setGetTm(long value) {
        bitField0 |= 0x00000010;
        getTm = value;
        return this;
    }
}
