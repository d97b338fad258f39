/*
 * Collects task record field values and their presence bits, then copies both into a new
 * TaskRecordItem. Values arrive in three ways. The setters set one field each. mergeFrom of an
 * item copies only the fields present in it. mergeFrom of a stream parses an item and merges it
 * the same way. Each setter marks its bit, so the built item carries exactly the fields that were
 * set or merged.
 */
package com.zendalia.com.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder of TaskRecordItem; only the fields that are set are written.
 */
public final class TaskRecordItemBuilder extends GeneratedMessageLite.Builder<TaskRecordItem, TaskRecordItemBuilder> {
    private String userId = "";
    private int taskId = 0;
    private int statu = 0;
    private int param1 = 0;
    private int param2 = 0;
    private int param3 = 0;
    /**
     * Uses the same bit layout as TaskRecordItem.bitField0. buildPartial copies it across
     * unchanged, so the two layouts must stay in step.
     */
    private int bitField0;

    private TaskRecordItemBuilder() {
    }

    static TaskRecordItemBuilder create() {
        return new TaskRecordItemBuilder();
    }

    public TaskRecordItem getDefaultInstanceForType() {
        return TaskRecordItem.getDefaultInstance();
    }

    public TaskRecordItem build() {
        TaskRecordItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public TaskRecordItem buildPartial() {
        // Fields are assigned after construction. The new item's size cache is still -1 at that
        // point, so its first size computation sees these values.
        TaskRecordItem result = new TaskRecordItem(this);
        result.userId = userId;
        result.taskId = taskId;
        result.statu = statu;
        result.param1 = param1;
        result.param2 = param2;
        result.param3 = param3;
        result.bitField0 = bitField0;
        return result;
    }

    public TaskRecordItemBuilder mergeFrom(TaskRecordItem other) {
        // Only present fields overwrite. For example, merging an item with only taskId 7 set
        // changes taskId and leaves userId and the other fields as they were.
        if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            setUserId(other.userId);
        }
        if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            setTaskId(other.taskId);
        }
        if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            setStatu(other.statu);
        }
        if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            setParam1(other.param1);
        }
        if (((other.bitField0 & 0x00000010) == 0x00000010)) {
            setParam2(other.param2);
        }
        if (((other.bitField0 & 0x00000020) == 0x00000020)) {
            setParam3(other.param3);
        }
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public TaskRecordItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        TaskRecordItem parsedMessage = null;
        try {
            parsedMessage = TaskRecordItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed item is merged in the finally block before the exception leaves,
            // so fields read before the error are kept in this builder.
            parsedMessage = (TaskRecordItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * A null value leaves the field unset, so it reads back as "".
     */
    public TaskRecordItemBuilder setUserId(String value) {
        if (value == null) {
            return this;
        }
        bitField0 |= 0x00000001;
        userId = value;
        return this;
    }

    /**
     * Even a value of 0 marks the field present, so it is written as a 2-byte entry: tag plus a
     * one-byte varint.
     */
    public TaskRecordItemBuilder setTaskId(int value) {
        bitField0 |= 0x00000002;
        taskId = value;
        return this;
    }

    public TaskRecordItemBuilder setStatu(int value) {
        bitField0 |= 0x00000004;
        statu = value;
        return this;
    }

    public TaskRecordItemBuilder setParam1(int value) {
        bitField0 |= 0x00000008;
        param1 = value;
        return this;
    }

    public TaskRecordItemBuilder setParam2(int value) {
        bitField0 |= 0x00000010;
        param2 = value;
        return this;
    }

    public TaskRecordItemBuilder setParam3(int value) {
        bitField0 |= 0x00000020;
        param3 = value;
        return this;
    }
}
