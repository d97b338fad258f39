/*
 * A protobuf lite message holding one repeated field, number 1, of ItemProto messages, read back
 * through getItems. The parsing constructor gathers the items into a list that is made
 * unmodifiable once parsing ends, and writeTo emits each item in order as field 1. Serialized size
 * is computed once and memoized, so an instance is treated as fixed after construction. Building
 * goes through FryListBuilder and parsing through PARSER.
 */
package com.zendalia.com.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListProto extends com.google.protobuf.GeneratedMessageLite implements ItemListProtoOrBuilder {
    private ItemListProto(boolean noInit) {
    }

    /**
     * Built with the no-op constructor; the static block then sets items to an empty list, so the
     * default instance reports no items.
     */
    private static final ItemListProto DEFAULT_INSTANCE = new ItemListProto(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    public static FryListBuilder newBuilder() {
        return FryListBuilder.create();
    }

    public FryListBuilder newBuilderForType() {
        return newBuilder();
    }

    public FryListBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public ItemListProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser getParserForType() {
        return PARSER;
    }

    public static ItemListProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ItemListProto) PARSER.parseFrom(data);
    }

    public static com.google.protobuf.Parser PARSER = new ItemListProtoParser();
    List items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    ItemListProto(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        // Bit 0 records whether this parse has already replaced the shared empty list with its own
        // ArrayList.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Fields this message does not know go to parseUnknownField; a false
                        // return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); each one
                    // holds an embedded ItemProto.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add((ItemProto) input.readMessage(ItemProto.PARSER, extensionRegistry));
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
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // also holds an unmodifiable list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    ItemListProto(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the size before writing; the returned value itself is not used
        // here.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (com.google.protobuf.MessageLite) items.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value is never reset, so later changes to items
        // would not show in it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, (com.google.protobuf.MessageLite) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        // There are no required fields, so the check always succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public List getItems() {
        return items;
    }
}
