/*
 * Holds one record of five scalar fields as an immutable protobuf-lite message. The private stream
 * constructor, reached through PARSER, reads tagged fields until tag 0 and sets a presence bit for
 * each one it meets. writeTo and getSerializedSize emit or count only the fields whose bits are
 * set. Messages made by StageRecordItemBuilder get their values and bits copied in by
 * buildPartial, so the bit mask alone decides what goes on the wire. getSerializedSize caches its
 * sum, so fields must not change after the first size or write call.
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
 * Saved form of one StageRecordInfo (StageRecordInfoStore). Fields: 1 userId, 2 nodeId, 3 star, 4
 * time, 5 score. Times are epoch milliseconds, 0 when unset. Each field's presence is one bit of
 * bitField0, as in ItemProto.
 */
public final class StageRecordItem extends GeneratedMessageLite {
    /**
     * Serves only DEFAULT_INSTANCE and leaves userId null until the static block calls initFields.
     */
    private StageRecordItem(boolean noInit) {
    }

    private static final StageRecordItem DEFAULT_INSTANCE = new StageRecordItem(true);

    static {
        // Runs after DEFAULT_INSTANCE is assigned, giving the shared default an empty userId and
        // zeros with no presence bits set, so it serializes to zero bytes.
        DEFAULT_INSTANCE.initFields();
    }

    public static StageRecordItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets values but not bitField0, so an absent field reads back as its zero value and only
     * the bit tells it apart from an explicit zero.
     */
    private void initFields() {
        userId = "";
        nodeId = 0;
        star = 0;
        time = 0L;
        score = 0;
    }

    // optional string userId = 1;
    String userId;
    // optional int32 nodeId = 2;
    int nodeId;
    // optional int32 star = 3;
    int star;
    // optional int64 time = 4;
    long time;
    // optional int32 score = 5;
    int score;
    /**
     * Presence mask: 0x01 userId, 0x02 nodeId, 0x04 star, 0x08 time, 0x10 score; set while parsing
     * or copied from the builder, read by writeTo and getSerializedSize.
     */
    int bitField0;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Used by getParserForType, by StageRecordList to read each nested item, and by the builder's
     * stream mergeFrom.
     */
    public static Parser<StageRecordItem> PARSER = new AbstractParser<StageRecordItem>() {
        public StageRecordItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StageRecordItem(input, extensionRegistry);
        }
    };

    /**
     * Reading stops at tag 0, which marks end of input, or when parseUnknownField returns false; a
     * field that appears twice keeps its last value.
     */
    private StageRecordItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left three bits, OR-ed with the wire type:
                // userId is field 1, length-delimited type 2, so 1<<3|2 = 10; score is field 5,
                // varint type 0, so 5<<3|0 = 40.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags for other field numbers go to parseUnknownField, so such input
                        // still parses instead of failing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        userId = input.readString();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        nodeId = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        star = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        time = input.readInt64();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        score = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled object so a caller such as the builder's mergeFrom can
            // keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rethrown as the protobuf exception type, carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    StageRecordItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static StageRecordItemBuilder newBuilder() {
        return StageRecordItemBuilder.create();
    }

    public StageRecordItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public StageRecordItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public StageRecordItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<StageRecordItem> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The return value is unused; the call fills memoizedSerializedSize before any bytes go
        // out.
        getSerializedSize();
        // Fields go out in field-number order and only when their bit is set, so an unset field
        // takes no bytes whatever value it holds.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeString(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, nodeId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, star);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, time);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, score);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: userId "ab" and nodeId 3 with both bits set give 1 tag + 1 length + 2 bytes for
        // the string plus 1 tag + 1 for the varint, so 6 is cached; a negative int32 would take
        // ten varint bytes.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeStringSize(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, nodeId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, star);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt64Size(4, time);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, score);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * There are no required fields, so every instance, including a partially parsed one, counts as
     * initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Getters ignore the presence bits; an absent userId reads as "" and absent numbers read as 0.
     */
    public String getUserId() {
        return userId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getStar() {
        return star;
    }

    public long getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }
}
