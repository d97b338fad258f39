/*
 * Holds a list of ItemInfoItem messages as repeated field 1 and converts it to and from the
 * protobuf wire format. Parsing goes through PARSER into the private stream constructor, which
 * appends each item read and freezes the list at the end. Building goes through
 * ItemInfoListBuilder, which sets items after the package constructor has run. Writing emits every
 * item in list order, each length-prefixed under field 1, and the byte count is cached after the
 * first size call.
 */
package com.zendalia.com.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The whole saved table of ItemInfoStore: repeated ItemInfoItem items = 1.
 */
public final class ItemInfoList extends GeneratedMessageLite {
    private ItemInfoList(boolean noInit) {
    }

    /**
     * Shared empty instance whose list is set in the static block below, so getItems on it returns
     * an empty immutable list.
     */
    private static final ItemInfoList DEFAULT_INSTANCE = new ItemInfoList(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    // repeated ItemInfoItem items = 1;
    List<ItemInfoItem> items;
    private int memoizedSerializedSize = -1;

    public static Parser<ItemInfoList> PARSER = new AbstractParser<ItemInfoList>() {
        public ItemInfoList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ItemInfoList(input, extensionRegistry);
        }
    };

    private ItemInfoList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that items was replaced by a fresh ArrayList. The shared empty list from
        // initFields cannot be added to, so the first item must swap it out.
        int mutable_bitField0 = 0;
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
                    // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. Each occurrence adds one
                    // item, so three such entries give a list of three in stream order.
                    case 10: {
                        if (!((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<ItemInfoItem>();
                            mutable_bitField0 |= 0x00000001;
                        }
                        items.add(input.readMessage(ItemInfoItem.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message handed to the builder also has an
            // unmodifiable list. A message with no items keeps the empty list unwrapped.
            if (((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    ItemInfoList(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static ItemInfoListBuilder newBuilder() {
        return ItemInfoListBuilder.create();
    }

    public ItemInfoListBuilder newBuilderForType() {
        return newBuilder();
    }

    public ItemInfoListBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public ItemInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ItemInfoList> getParserForType() {
        return PARSER;
    }

    public static ItemInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed, since 0 is a real size: an empty list measures 0 and is
        // cached as 0. Items must not change after the first call, because the cached value is
        // never reset.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public List<ItemInfoItem> getItems() {
        return items;
    }
}
