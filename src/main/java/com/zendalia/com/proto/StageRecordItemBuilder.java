/*
 * Collects field values and presence bits for a StageRecordItem; buildPartial then copies both
 * into a new message, so the bits set here decide which fields writeTo emits. Values come from the
 * setters, from an existing message through mergeFrom(StageRecordItem), or from a stream through
 * mergeFrom(CodedInputStream, ...). The stream variant parses a whole message first and then
 * merges it field by field. Merging overwrites only fields whose bit is set in the source, so
 * unset source fields keep the builder's values.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of StageRecordItem; only the fields that are set are written.
 */
public final class StageRecordItemBuilder extends GeneratedMessageLite.Builder<StageRecordItem, StageRecordItemBuilder> {
    /**
     * Defaults match StageRecordItem.initFields, so a message built with nothing set reads the
     * same as the default instance.
     */
    private String userId = "";
    private int nodeId = 0;
    private int star = 0;
    private long time = 0L;
    private int score = 0;
    private int bitField0;

    private StageRecordItemBuilder() {
    }

    static StageRecordItemBuilder create() {
        return new StageRecordItemBuilder();
    }

    public StageRecordItem getDefaultInstanceForType() {
        return StageRecordItem.getDefaultInstance();
    }

    /**
     * StageRecordItem.isInitialized always returns true, so the exception branch is never taken
     * and build gives the same result as buildPartial.
     */
    public StageRecordItem build() {
        StageRecordItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public StageRecordItem buildPartial() {
        // The builder is not reset, and primitives and the immutable String are copied by value,
        // so later setter calls do not change messages already built.
        StageRecordItem result = new StageRecordItem(this);
        result.userId = userId;
        result.nodeId = nodeId;
        result.star = star;
        result.time = time;
        result.score = score;
        result.bitField0 = bitField0;
        return result;
    }

    /**
     * Example: a builder holding star 2 merged with a message that has only score 7 set ends with
     * star 2 and score 7, both bits set.
     */
    public StageRecordItemBuilder mergeFrom(StageRecordItem other) {
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setUserId(other.userId);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setNodeId(other.nodeId);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setStar(other.star);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setTime(other.time);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setScore(other.score);
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public StageRecordItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        StageRecordItem parsedMessage = null;
        try {
            parsedMessage = StageRecordItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message from the exception is still merged in the finally block before
            // the exception propagates, so fields read before the fault are kept.
            parsedMessage = (StageRecordItem) e.getUnfinishedMessage();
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
    public StageRecordItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000001;
        userId = value;
        return this;
    }

    /**
     * Numeric setters always set the bit, even for zero, so an explicit 0 is written to the wire,
     * unlike an untouched field.
     */
    public StageRecordItemBuilder setNodeId(int value) {
        bitField0 |= 0x00000002;
        nodeId = value;
        return this;
    }

    public StageRecordItemBuilder setStar(int value) {
        bitField0 |= 0x00000004;
        star = value;
        return this;
    }

    public StageRecordItemBuilder setTime(long value) {
        bitField0 |= 0x00000008;
        time = value;
        return this;
    }

    public StageRecordItemBuilder setScore(int value) {
        bitField0 |= 0x00000010;
        score = value;
        return this;
    }
}
