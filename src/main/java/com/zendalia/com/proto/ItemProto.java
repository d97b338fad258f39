/*
 * A protobuf lite message with four optional fields: name as field 1, and the int32 values level,
 * price and rate as fields 2, 3 and 4. The parser sets a bit in bitField0 for each field it sees,
 * and writeTo and getSerializedSize include only the fields whose bit is set, so a field read as 0
 * still round-trips. name is held as either a String or a ByteString and converted on demand in
 * whichever direction a getter needs. Serialized size is memoized after the first computation.
 */
package com.zendalia.com.proto;

public final class ItemProto extends com.google.protobuf.GeneratedMessageLite implements ItemProtoOrBuilder {
    private ItemProto(boolean noInit) {
    }

    /**
     * initFields gives it an empty name and zero numbers with no presence bits set, so every has
     * method returns false.
     */
    private static final ItemProto DEFAULT_INSTANCE = new ItemProto(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        name = "";
        level = 0;
        price = 0;
        rate = 0;
    }


    // optional string name = 1;
    Object name;
    // optional int32 level = 2;
    int level;
    /**
     * price and rate are the int32 fields 3 and 4, handled the same way as level.
     */
    int price;
    int rate;
    public static com.google.protobuf.Parser PARSER = new ItemProtoParser();

    /**
     * Presence bits: 0x1 for name, 0x2 for level, 0x4 for price and 0x8 for rate.
     */
    int bitField0;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    ItemProto(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tags are field number << 3 | wire type: 10 is field 1, length-delimited, and
                    // 16, 24 and 32 are fields 2, 3 and 4 as varints.
                    case 10: {
                        bitField0 |= 0x00000001;
                        // The raw bytes are stored unchecked; decoding to a String waits until
                        // getName.
                        name = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        level = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        price = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        rate = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }


    ItemProto(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static FryItemBuilder newBuilder() {
        return FryItemBuilder.create();
    }

    public FryItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public FryItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public ItemProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Memoizes the size before writing; only the first computation is cached.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, level);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, price);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, rate);
        }
    }


    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later changes would not reset it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, level);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, price);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, rate);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * name holds either a String or a ByteString. The decoded String replaces the bytes only when
     * bs.isValidUtf8() holds; otherwise every call decodes again.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }


    /**
     * Encodes a String name to UTF-8 once and stores the ByteString in its place, so later
     * serializations reuse it.
     */
    public com.google.protobuf.ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Each has method reads its field's presence bit; the matching getter returns the default 0
     * when the field was absent.
     */
    public boolean hasLevel() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getLevel() {
        return level;
    }

    public boolean hasPrice() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getPrice() {
        return price;
    }

    public boolean hasRate() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getRate() {
        return rate;
    }
}
