/*
 * Defines the protobuf-lite message for one saved fish, with eight optional scalar fields. A
 * hand-written read loop in the stream constructor fills the fields and records each one's
 * presence in bitField0. writeTo and getSerializedSize emit only the fields whose bit is set, and
 * the size is computed once and then cached. New instances come either from PARSER or from
 * FeedingFishItemBuilder, which copies its values and bits straight into the package-private
 * fields.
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
 * Saved form of one FeedingFish (FeedingFishStore). Fields: 1 templateId, 2 userId, 3 fishTempId,
 * 4 stageId, 5 harvestCount, 6 statu, 7 feedTime, 8 harvestTime. Times are epoch milliseconds, 0
 * when unset. Each field's presence is one bit of bitField0, as in ItemProto.
 */
public final class FeedingFishItem extends GeneratedMessageLite {
    /**
     * Used only for DEFAULT_INSTANCE. The fields stay unset until the static block calls
     * initFields.
     */
    private FeedingFishItem(boolean noInit) {
    }

    private static final FeedingFishItem DEFAULT_INSTANCE = new FeedingFishItem(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static FeedingFishItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the values to proto defaults but leaves bitField0 at 0, so no field counts as
     * present.
     */
    private void initFields() {
        templateId = 0;
        userId = "";
        fishTempId = 0;
        stageId = 0;
        harvestCount = 0;
        statu = 0;
        feedTime = 0L;
        harvestTime = 0L;
    }

    // optional int32 templateId = 1;
    int templateId;
    // optional string userId = 2;
    String userId;
    // optional int32 fishTempId = 3;
    int fishTempId;
    // optional int32 stageId = 4;
    int stageId;
    // optional int32 harvestCount = 5;
    int harvestCount;
    // optional int32 statu = 6;
    int statu;
    // optional int64 feedTime = 7;
    long feedTime;
    // optional int64 harvestTime = 8;
    long harvestTime;
    /**
     * Holds one presence bit per field: 0x01 for templateId through 0x80 for harvestTime. Fields
     * whose bit is clear are neither written nor counted, even if their value is non-zero.
     */
    int bitField0;
    /**
     * -1 means the size has not been computed. The first getSerializedSize stores the result,
     * which assumes the fields do not change afterwards.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Also used by FeedingFishList to read each embedded item.
     */
    public static Parser<FeedingFishItem> PARSER = new AbstractParser<FeedingFishItem>() {
        public FeedingFishItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FeedingFishItem(input, extensionRegistry);
        }
    };

    private FeedingFishItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields absent from the input keep their zero values.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 18 is
                // field 2 length-delimited, and 56 is field 7 as a varint. readTag returns 0 at
                // the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unrecognized field is skipped. A false return, as for an end-group
                        // tag, stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // If a field appears again, the later value overwrites the earlier one;
                        // the bit only records presence.
                        bitField0 |= 0x00000001;
                        templateId = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        userId = input.readString();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        fishTempId = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        stageId = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        harvestCount = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        statu = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        feedTime = input.readInt64();
                        break;
                    }
                    case 64: {
                        bitField0 |= 0x00000080;
                        harvestTime = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can still use what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * The field values are copied in afterwards by FeedingFishItemBuilder.buildPartial.
     */
    FeedingFishItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static FeedingFishItemBuilder newBuilder() {
        return FeedingFishItemBuilder.create();
    }

    public FeedingFishItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public FeedingFishItemBuilder toBuilder() {
        // Copies only the present fields, so an unset field stays unset in the new builder.
        return newBuilder().mergeFrom(this);
    }

    public FeedingFishItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<FeedingFishItem> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size before the write starts.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, templateId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeString(2, userId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, fishTempId);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, stageId);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, harvestCount);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, statu);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt64(7, feedTime);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt64(8, harvestTime);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, templateId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Counts the tag, the length prefix and the UTF-8 bytes of userId.
            size += CodedOutputStream.computeStringSize(2, userId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, fishTempId);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, stageId);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, harvestCount);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, statu);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeInt64Size(7, feedTime);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeInt64Size(8, harvestTime);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so every instance is complete.
        return true;
    }

    /**
     * The getters return the stored value whether or not its bit is set, so an unset field reads
     * as its default.
     */
    public int getTemplateId() {
        return templateId;
    }

    public String getUserId() {
        return userId;
    }

    public int getFishTempId() {
        return fishTempId;
    }

    public int getStageId() {
        return stageId;
    }

    public int getHarvestCount() {
        return harvestCount;
    }

    public int getStatu() {
        return statu;
    }

    public long getFeedTime() {
        return feedTime;
    }

    public long getHarvestTime() {
        return harvestTime;
    }
}
