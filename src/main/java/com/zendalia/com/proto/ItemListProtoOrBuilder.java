package com.zendalia.com.proto;

/**
 * Adds no members to MessageLiteOrBuilder; ItemListProto implements it.
 */
public interface ItemListProtoOrBuilder
		extends com.google.protobuf.MessageLiteOrBuilder {
}
