/*
 * Gathers task record items for one save and produces a read-only TaskRecordList. addItem builds
 * each item builder immediately. mergeFrom of a list appends that list's items. mergeFrom of a
 * stream parses a list through TaskRecordList.PARSER and appends whatever it read. Each
 * buildPartial copies the current items, so the builder stays usable and independent of lists it
 * has produced.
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
 * Collects the items of one TaskRecordInfoStore save.
 */
public final class TaskRecordListBuilder extends GeneratedMessageLite.Builder<TaskRecordList, TaskRecordListBuilder> {
    /**
     * Keeps insertion order and duplicates.
     */
    private List<TaskRecordItem> items = new ArrayList<TaskRecordItem>();

    private TaskRecordListBuilder() {
    }

    static TaskRecordListBuilder create() {
        return new TaskRecordListBuilder();
    }

    public TaskRecordList getDefaultInstanceForType() {
        return TaskRecordList.getDefaultInstance();
    }

    public TaskRecordList build() {
        TaskRecordList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public TaskRecordList buildPartial() {
        TaskRecordList result = new TaskRecordList(this);
        // Copying before wrapping stops later additions to this builder from leaking into a list
        // already handed out.
        result.items = Collections.unmodifiableList(new ArrayList<TaskRecordItem>(items));
        return result;
    }

    public TaskRecordListBuilder mergeFrom(TaskRecordList other) {
        // Adds to the existing items rather than replacing them, so merging two lists concatenates
        // them.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public TaskRecordListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        TaskRecordList parsedMessage = null;
        try {
            parsedMessage = (TaskRecordList) TaskRecordList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Items parsed before a failure are still appended in the finally block before the
            // exception propagates.
            parsedMessage = (TaskRecordList) e.getUnfinishedMessage();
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
    public TaskRecordListBuilder addItem(TaskRecordItemBuilder builderForValue) {
        items.add(builderForValue.build());
        return this;
    }
}
