package com.zendalia.com.proto;

/**
 * Adds no members to com.b.a.r; ItemProto implements it.
 */
public interface ItemProtoOrBuilder
		extends com.b.a.r {
}
