/*
 * Holds one saved task record as a protocol buffer lite message with one string and five int32
 * fields. Each field's presence is one bit of bitField0. The stream constructor walks the wire
 * tags, setting a field and its bit for each known tag and skipping the rest. writeTo and
 * getSerializedSize emit only the fields whose bit is set. Messages come from PARSER, from
 * TaskRecordItemBuilder through the builder constructor, or from the shared DEFAULT_INSTANCE. The
 * getters return stored values whatever the bits say.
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
 * Saved form of one TaskRecordInfo (TaskRecordInfoStore). Fields: 1 userId, 2 taskId, 3 statu, 4
 * param1, 5 param2, 6 param3. Times are epoch milliseconds, 0 when unset. Each field's presence is
 * one bit of bitField0, as in ItemProto.
 */
public final class TaskRecordItem extends GeneratedMessageLite {
    /**
     * Private, and used here only to make DEFAULT_INSTANCE. It leaves the fields for the static
     * block to fill.
     */
    private TaskRecordItem(boolean noInit) {
    }

    private static final TaskRecordItem DEFAULT_INSTANCE = new TaskRecordItem(true);

    static {
        // Runs once, when the class is loaded. The default instance then reads back as an empty
        // string and zeros, with no presence bits set.
        DEFAULT_INSTANCE.initFields();
    }

    public static TaskRecordItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Called first by the parsing constructor, so any field missing from the input keeps these
     * defaults.
     */
    private void initFields() {
        userId = "";
        taskId = 0;
        statu = 0;
        param1 = 0;
        param2 = 0;
        param3 = 0;
    }

    // optional string userId = 1;
    String userId;
    // optional int32 taskId = 2;
    int taskId;
    // optional int32 statu = 3;
    int statu;
    // optional int32 param1 = 4;
    int param1;
    // optional int32 param2 = 5;
    int param2;
    // optional int32 param3 = 6;
    int param3;
    /**
     * Presence bits are 0x01 userId, 0x02 taskId, 0x04 statu, 0x08 param1, 0x10 param2 and 0x20
     * param3. A field explicitly set to 0 still has its bit and is written, while an unset field
     * is skipped.
     */
    int bitField0;
    /**
     * -1 means the size is not computed yet. The first getSerializedSize call stores the total and
     * later calls return it unchanged, so the fields must not change after that first call.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Each parse runs the stream constructor on a new message.
     */
    public static Parser<TaskRecordItem> PARSER = new AbstractParser<TaskRecordItem>() {
        public TaskRecordItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new TaskRecordItem(input, extensionRegistry);
        }
    };

    private TaskRecordItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, plus the wire type. So 10 is
                // field 1 length-delimited (1<<3|2), and 16, 24, 32, 40 and 48 are fields 2 to 6
                // as varints (for example 6<<3|0 = 48). A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are skipped so that readers tolerate extra fields. A false
                        // return ends the loop just as tag 0 does.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        userId = input.readString();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        taskId = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        statu = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        param1 = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        param2 = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        param3 = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a builder's mergeFrom keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped, so callers only ever see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    TaskRecordItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    public static TaskRecordItemBuilder newBuilder() {
        return TaskRecordItemBuilder.create();
    }

    public TaskRecordItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public TaskRecordItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public TaskRecordItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TaskRecordItem> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing. The bytes written then match the reported size,
        // because both methods test the same bits in the same order.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeString(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, taskId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, statu);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, param1);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, param2);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, param3);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: with only userId "ab" set, the size is 1 tag byte + 1 length byte + 2 bytes =
        // 4. A negative int32 costs 10 bytes plus its tag, because it is sign-extended to 64 bits.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeStringSize(1, userId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, taskId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, statu);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, param1);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, param2);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, param3);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Getters ignore bitField0, so an absent field and a field set to its default read the same.
     */
    public String getUserId() {
        return userId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatu() {
        return statu;
    }

    public int getParam1() {
        return param1;
    }

    public int getParam2() {
        return param2;
    }

    public int getParam3() {
        return param3;
    }
}
