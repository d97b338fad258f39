/*
 * Collects stage record items in a mutable list and turns them into a read-only StageRecordList.
 * Items come in three ways. addItem builds an item builder at once. mergeFrom of a list appends
 * that list's items. mergeFrom of a stream parses a list and appends its items. buildPartial takes
 * a snapshot, so the builder can keep growing after a build without changing lists already built.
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
 * Collects the items of one StageRecordInfoStore save.
 */
public final class StageRecordListBuilder extends GeneratedMessageLite.Builder<StageRecordList, StageRecordListBuilder> {
    /**
     * Keeps the order items were added in, and keeps duplicates.
     */
    private List<StageRecordItem> items = new ArrayList<StageRecordItem>();

    private StageRecordListBuilder() {
    }

    static StageRecordListBuilder create() {
        return new StageRecordListBuilder();
    }

    public StageRecordList getDefaultInstanceForType() {
        return StageRecordList.getDefaultInstance();
    }

    public StageRecordList build() {
        StageRecordList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public StageRecordList buildPartial() {
        StageRecordList result = new StageRecordList(this);
        // Copying the list before wrapping it means later addItem or mergeFrom calls on this
        // builder never show up in a list that was already built.
        result.items = Collections.unmodifiableList(new ArrayList<StageRecordItem>(items));
        return result;
    }

    public StageRecordListBuilder mergeFrom(StageRecordList other) {
        // Appends and never replaces, so merging the same list twice doubles its items.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public StageRecordListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        StageRecordList parsedMessage = null;
        try {
            parsedMessage = (StageRecordList) StageRecordList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // If parsing fails, the partly read list is still merged in the finally block before
            // the exception leaves. Items read before the bad bytes therefore stay in this
            // builder.
            parsedMessage = (StageRecordList) e.getUnfinishedMessage();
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
    public StageRecordListBuilder addItem(StageRecordItemBuilder builderForValue) {
        items.add(builderForValue.build());
        return this;
    }
}
