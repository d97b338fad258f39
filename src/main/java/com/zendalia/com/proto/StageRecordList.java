/*
 * Wraps a sequence of StageRecordItem messages as one protobuf-lite message whose only field
 * repeats, one length-delimited entry per item. Parsing through PARSER or parseFrom(byte[]) reads
 * each entry with StageRecordItem.PARSER into a fresh list and makes it unmodifiable at the end.
 * writeTo and getSerializedSize walk that same list in order. The byte size is cached on first
 * use, so the list must not change afterwards.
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
 * The whole saved table of StageRecordInfoStore: repeated StageRecordItem items = 1.
 */
public final class StageRecordList extends GeneratedMessageLite {
    /**
     * Serves only DEFAULT_INSTANCE; items stays null until the static block calls initFields.
     */
    private StageRecordList(boolean noInit) {
    }

    private static final StageRecordList DEFAULT_INSTANCE = new StageRecordList(true);

    static {
        // Gives the shared default an empty immutable list, so it serializes to zero bytes and
        // getItems does not return null for it.
        DEFAULT_INSTANCE.initFields();
    }

    public static StageRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    // repeated StageRecordItem items = 1;
    List<StageRecordItem> items;
    private int memoizedSerializedSize = -1;

    public static Parser<StageRecordList> PARSER = new AbstractParser<StageRecordList>() {
        public StageRecordList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StageRecordList(input, extensionRegistry);
        }
    };

    private StageRecordList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Local bit 0x01 records that a mutable list has replaced the shared empty one; it lives
        // only for this parse.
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
                    case 10: {
                        // The first entry swaps Collections.emptyList() for an ArrayList, since
                        // the empty list cannot be added to; later entries append in wire order,
                        // so three entries read from bytes keep positions 0, 1, 2.
                        if (!((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<StageRecordItem>();
                            mutable_bitField0 |= 0x00000001;
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes as
                        // one item, so a fault inside an item surfaces here as
                        // InvalidProtocolBufferException.
                        items.add(input.readMessage(StageRecordItem.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The attached object is this one, so the finally block still wraps its partial list
            // as unmodifiable before the exception leaves.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps only a list this parse created; with no entries, items stays the shared empty
            // list, which is already immutable.
            if (((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    StageRecordList(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static StageRecordListBuilder newBuilder() {
        return StageRecordListBuilder.create();
    }

    public StageRecordListBuilder newBuilderForType() {
        return newBuilder();
    }

    public StageRecordListBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public StageRecordList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<StageRecordList> getParserForType() {
        return PARSER;
    }

    /**
     * Throws InvalidProtocolBufferException for bytes that are not a complete valid message; an
     * empty array yields a list with no items.
     */
    public static StageRecordList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The return value is unused and only caches the size; items are then written in list
        // order, each with tag 10 and its own length prefix.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each item costs one tag byte, a varint length and its own size: an item of 6 bytes adds
        // 1 + 1 + 6 = 8, so two such items give 16.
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

    /**
     * Returns the stored list itself; after parsing, and for the default instance, it is
     * unmodifiable, so callers that need to edit it must copy it.
     */
    public List<StageRecordItem> getItems() {
        return items;
    }
}
