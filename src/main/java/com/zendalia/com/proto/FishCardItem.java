/*
 * Holds one saved fish-card record as five optional protobuf fields and converts it to and from
 * the wire format. The parsing constructor, reached through PARSER, reads tagged fields until end
 * of input and sets one presence bit per field it sees. writeTo and getSerializedSize then emit
 * only the fields whose bit is set. FishCardItemBuilder fills the package-private fields directly
 * after super(builder). The serialized size is cached on first use, so fields must not change once
 * the size has been asked for.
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
 * Saved form of one FishCard (FishCardStore). Fields: 1 userId, 2 stageId, 3 fishId, 4 statu, 5
 * getTm. Times are epoch milliseconds, 0 when unset. Each field's presence is one bit of
 * bitField0, as in ItemProto.
 */
public final class FishCardItem extends GeneratedMessageLite {
    private FishCardItem(boolean noInit) {
    }

    /**
     * Built with the constructor that sets nothing and filled by the static block below; all
     * presence bits are clear, so it serializes to zero bytes.
     */
    private static final FishCardItem DEFAULT_INSTANCE = new FishCardItem(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static FishCardItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        userId = "";
        stageId = 0;
        fishId = 0;
        statu = 0;
        getTm = 0L;
    }

    // optional string userId = 1;
    String userId;
    // optional int32 stageId = 2;
    int stageId;
    // optional int32 fishId = 3;
    int fishId;
    // optional int32 statu = 4;
    int statu;
    // optional int64 getTm = 5;
    long getTm;
    int bitField0;
    private int memoizedSerializedSize = -1;

    public static Parser<FishCardItem> PARSER = new AbstractParser<FishCardItem>() {
        public FishCardItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FishCardItem(input, extensionRegistry);
        }
    };

    private FishCardItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so a field absent from the input reads back as "" or 0 while its
        // bit stays clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input; any other tag is the field number shifted
                // left 3 plus the wire type. So 10 is (1 << 3) | 2 for the length-delimited
                // userId, and 16 is (2 << 3) | 0 for the varint stageId.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Skips over any field number or wire type not matched below; a false
                        // return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // If a tag repeats, the later value replaces the earlier one.
                        bitField0 |= 0x00000001;
                        userId = input.readString();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        stageId = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        fishId = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        statu = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        getTm = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a builder's mergeFrom can still merge what was
            // read before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    FishCardItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static FishCardItemBuilder newBuilder() {
        return FishCardItemBuilder.create();
    }

    public FishCardItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public FishCardItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public FishCardItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<FishCardItem> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing; list messages that embed this item use the cached
        // size for its length prefix.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeString(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // A set bit writes the field even when its value is 0, so setStageId(0) costs two
            // bytes: tag 0x10 and value 0x00.
            output.writeInt32(2, stageId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, fishId);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, statu);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, getTm);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: userId "abc" alone gives 1 tag byte + 1 length byte + 3 bytes = 5. A negative
        // int32 in stageId takes 10 value bytes because it is sign-extended to 64 bits.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeStringSize(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, stageId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, fishId);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, statu);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt64Size(5, getTm);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public String getUserId() {
        return userId;
    }

    public int getStageId() {
        return stageId;
    }

    public int getFishId() {
        return fishId;
    }

    public int getStatu() {
        return statu;
    }

    public long getGetTm() {
        return getTm;
    }
}
