package com.zendalia.com.proto;

/**
 * Adds no members to MessageLiteOrBuilder; ItemProto implements it.
 */
public interface ItemProtoOrBuilder
		extends com.google.protobuf.MessageLiteOrBuilder {
}
