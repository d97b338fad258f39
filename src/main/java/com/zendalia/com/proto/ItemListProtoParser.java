/*
 * Turns a byte stream into an ItemListProto by handing the stream to the message's own parsing
 * constructor; AbstractParser supplies the parseFrom variants on top of this one method.
 */
package com.zendalia.com.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ItemListProto.PARSER: reads one ItemListProto through its parsing constructor.
 */
public class ItemListProtoParser extends AbstractParser<ItemListProto> {
    public ItemListProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ItemListProto(input, extensionRegistry);
    }
}
