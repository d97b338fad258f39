/*
 * Accumulates FeedingFishItem messages in a private mutable list and turns them into a
 * FeedingFishList. Items arrive by appending built items through addItem, or by merging in the
 * items of an existing list or of encoded input. buildPartial hands the result a read-only copy,
 * so the builder can keep being used after a build without changing lists it already returned.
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
 * Collects the items of one FeedingFishStore save.
 */
public final class FeedingFishListBuilder extends GeneratedMessageLite.Builder<FeedingFishList, FeedingFishListBuilder> {
    /**
     * Mutable and owned by this builder alone; results get copies, never this list itself.
     */
    private List<FeedingFishItem> items = new ArrayList<FeedingFishItem>();

    private FeedingFishListBuilder() {
    }

    static FeedingFishListBuilder create() {
        return new FeedingFishListBuilder();
    }

    public FeedingFishList getDefaultInstanceForType() {
        return FeedingFishList.getDefaultInstance();
    }

    public FeedingFishList build() {
        FeedingFishList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public FeedingFishList buildPartial() {
        FeedingFishList result = new FeedingFishList(this);
        // Copying before wrapping keeps later addItem or mergeFrom calls from showing through the
        // returned message's list.
        result.items = Collections.unmodifiableList(new ArrayList<FeedingFishItem>(items));
        return result;
    }

    public FeedingFishListBuilder mergeFrom(FeedingFishList other) {
        // Appends rather than replaces, so merging the same list twice keeps its items twice.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FeedingFishListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        FeedingFishList parsedMessage = null;
        try {
            parsedMessage = (FeedingFishList) FeedingFishList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the items read before the fault are still merged in the finally
            // block, and then the exception goes on to the caller.
            parsedMessage = (FeedingFishList) e.getUnfinishedMessage();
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
    public FeedingFishListBuilder addItem(FeedingFishItemBuilder builderForValue) {
        items.add(builderForValue.build());
        return this;
    }
}
