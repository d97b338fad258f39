/*
 * Does the same for ItemProto: the stream goes to ItemProto's parsing constructor, and
 * AbstractParser builds parseFrom over bytes and streams on parsePartialFrom.
 */
package com.zendalia.com.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ItemProto.PARSER: reads one ItemProto through its parsing constructor.
 */
public class ItemProtoParser extends AbstractParser<ItemProto> {
    public ItemProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ItemProto(input, extensionRegistry);
    }
}
