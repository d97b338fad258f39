/*
 * Collects built ItemProto records for one fry save into an ItemListProto, taking them from
 * FryItemBuilder instances, from another ItemListProto or from encoded input. Each build gets a
 * read-only copy.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the ItemProto items of one FryStore save (ItemListProto).
 */
public final class FryListBuilder extends GeneratedMessageLite.Builder<ItemListProto, FryListBuilder> {
    /**
     * A raw list holding ItemProto values built by FryItemBuilder or copied from
     * ItemListProto.items; owned by this builder alone.
     */
    private List items = new ArrayList();

    private FryListBuilder() {
    }

    static FryListBuilder create() {
        return new FryListBuilder();
    }

    public ItemListProto getDefaultInstanceForType() {
        return ItemListProto.getDefaultInstance();
    }

    public ItemListProto build() {
        ItemListProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ItemListProto buildPartial() {
        ItemListProto result = new ItemListProto(this);
        // Copying first keeps later additions out of lists already built.
        result.items = Collections.unmodifiableList(new ArrayList(items));
        return result;
    }

    public FryListBuilder mergeFrom(ItemListProto other) {
        // Appends without removing duplicates, so merging a 2-item list into a builder holding 1
        // item gives 3.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FryListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ItemListProto parsedMessage = null;
        try {
            parsedMessage = (ItemListProto) ItemListProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Items read before a parse error still get appended in the finally block; the error
            // is then rethrown.
            parsedMessage = (ItemListProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Builds the item now; later changes to the item builder do not reach this list.
     */
    public FryListBuilder addItem(FryItemBuilder builderForValue) {
        // Each call builds a fresh ItemProto, so adding the same FryItemBuilder twice stores two
        // separate items.
        items.add(builderForValue.build());
        return this;
    }
}
