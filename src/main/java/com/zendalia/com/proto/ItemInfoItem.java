/*
 * Holds one saved item-info record as eight optional protobuf fields and converts it to and from
 * the wire format. The parsing constructor, reached through PARSER, reads tags until end of input
 * and sets one presence bit per field found. writeTo and getSerializedSize emit only the fields
 * whose bit is set, in field-number order. Values not found keep the defaults from initFields, and
 * the builder from newBuilder fills the package-private fields directly. The serialized size is
 * computed once and cached, so fields must stay unchanged after it is first asked for.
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
 * Saved form of one ItemInfo (ItemInfoStore). Fields: 1 addTime, 2 bagType, 3 count, 4 grade, 5
 * id, 6 itemId, 7 pos, 8 userId. Times are epoch milliseconds, 0 when unset. Each field's presence
 * is one bit of bitField0, as in ItemProto.
 */
public final class ItemInfoItem extends GeneratedMessageLite {
    private ItemInfoItem(boolean noInit) {
    }

    /**
     * Made with the constructor that sets nothing, then given defaults by the static block; all
     * bits are clear, so it encodes to zero bytes.
     */
    private static final ItemInfoItem DEFAULT_INSTANCE = new ItemInfoItem(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemInfoItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        addTime = 0L;
        bagType = 0;
        count = 0;
        grade = 0;
        id = 0;
        itemId = 0;
        pos = 0;
        userId = "";
    }

    // optional int64 addTime = 1;
    long addTime;
    // optional int32 bagType = 2;
    int bagType;
    // optional int32 count = 3;
    int count;
    // optional int32 grade = 4;
    int grade;
    // optional int32 id = 5;
    int id;
    // optional int32 itemId = 6;
    int itemId;
    // optional int32 pos = 7;
    int pos;
    // optional string userId = 8;
    String userId;
    /**
     * Bit n-1 marks field n as present, from 0x01 for addTime through 0x80 for userId, which fills
     * all 8 low bits.
     */
    int bitField0;
    private int memoizedSerializedSize = -1;

    public static Parser<ItemInfoItem> PARSER = new AbstractParser<ItemInfoItem>() {
        public ItemInfoItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ItemInfoItem(input, extensionRegistry);
        }
    };

    private ItemInfoItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so fields missing from the input read back as 0 or "" with their
        // bit still clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tags are the field number shifted left 3 plus the wire type; 0 means end of
                // input. So 8 is (1 << 3) | 0 for the varint addTime, and 66 is (8 << 3) | 2 for
                // the length-delimited userId.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed below is skipped, including a known field number with
                        // a different wire type; false ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        // If a tag repeats, the later value replaces the earlier one.
                        addTime = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        bagType = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        count = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        grade = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        id = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        itemId = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        pos = input.readInt32();
                        break;
                    }
                    case 66: {
                        bitField0 |= 0x00000080;
                        userId = input.readString();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The message read so far travels with the exception, so a caller can recover it
            // through getUnfinishedMessage along with the fields parsed before the fault.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    ItemInfoItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static ItemInfoItemBuilder newBuilder() {
        return ItemInfoItemBuilder.create();
    }

    public ItemInfoItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public ItemInfoItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public ItemInfoItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ItemInfoItem> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing; list messages that embed this item use the cached
        // size for its length prefix.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // A set bit writes the field even at 0, so addTime 0 still costs 2 bytes: tag 0x08 and
            // value 0x00.
            output.writeInt64(1, addTime);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, bagType);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, count);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, grade);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, id);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, itemId);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, pos);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeString(8, userId);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means the size is not yet computed; real sizes are never negative.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Example: an addTime near 2^40 needs 41 bits, so 6 varint bytes plus 1 tag byte make
            // 7.
            size += CodedOutputStream.computeInt64Size(1, addTime);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, bagType);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, count);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, grade);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, id);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, itemId);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            // A negative int32 such as a pos of -1 is sign-extended and takes 10 value bytes plus
            // the tag.
            size += CodedOutputStream.computeInt32Size(7, pos);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            // A string costs 1 tag byte, a varint length and its UTF-8 bytes, so "abc" takes 1 + 1
            // + 3 = 5.
            size += CodedOutputStream.computeStringSize(8, userId);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getBagType() {
        return bagType;
    }

    public int getCount() {
        return count;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public int getPos() {
        return pos;
    }

    public String getUserId() {
        return userId;
    }
}
