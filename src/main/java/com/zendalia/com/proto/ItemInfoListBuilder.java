/*
 * Gathers ItemInfoItem messages in a mutable list and copies them into an ItemInfoList on build.
 * Items come from addItem, from another list via mergeFrom, or from a stream parsed by
 * ItemInfoList.PARSER. All three append, and nothing removes items.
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
 * Collects the items of one ItemInfoStore save.
 */
public final class ItemInfoListBuilder extends GeneratedMessageLite.Builder<ItemInfoList, ItemInfoListBuilder> {
    private List<ItemInfoItem> items = new ArrayList<ItemInfoItem>();

    private ItemInfoListBuilder() {
    }

    static ItemInfoListBuilder create() {
        return new ItemInfoListBuilder();
    }

    public ItemInfoList getDefaultInstanceForType() {
        return ItemInfoList.getDefaultInstance();
    }

    public ItemInfoList build() {
        ItemInfoList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ItemInfoList buildPartial() {
        ItemInfoList result = new ItemInfoList(this);
        // Copies the list before wrapping it, so adding to this builder afterwards does not change
        // lists already built.
        result.items = Collections.unmodifiableList(new ArrayList<ItemInfoItem>(items));
        return result;
    }

    public ItemInfoListBuilder mergeFrom(ItemInfoList other) {
        // Appends without checking for duplicates, so merging the same list twice doubles its
        // items.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public ItemInfoListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ItemInfoList parsedMessage = null;
        try {
            parsedMessage = (ItemInfoList) ItemInfoList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemInfoList) e.getUnfinishedMessage();
            // The items read before the error are still merged by the finally block below.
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
    public ItemInfoListBuilder addItem(ItemInfoItemBuilder builderForValue) {
        // One item builder can be reused for several adds, but the fields it has set stay set, so
        // each later item keeps them unless they are overwritten.
        items.add(builderForValue.build());
        return this;
    }
}
