/*
 * Accumulates FishCardItem messages for a FishCardList, taking them from built item builders, from
 * another list or from encoded input. Each build gets a read-only copy of what the builder holds
 * so far.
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
 * Collects the items of one FishCardStore save.
 */
public final class FishCardListBuilder extends GeneratedMessageLite.Builder<FishCardList, FishCardListBuilder> {
    /**
     * Owned by this builder; results never share it.
     */
    private List<FishCardItem> items = new ArrayList<FishCardItem>();

    private FishCardListBuilder() {
    }

    static FishCardListBuilder create() {
        return new FishCardListBuilder();
    }

    public FishCardList getDefaultInstanceForType() {
        return FishCardList.getDefaultInstance();
    }

    public FishCardList build() {
        FishCardList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public FishCardList buildPartial() {
        FishCardList result = new FishCardList(this);
        // Because of the copy, building and then adding more items leaves the first result
        // unchanged.
        result.items = Collections.unmodifiableList(new ArrayList<FishCardItem>(items));
        return result;
    }

    public FishCardListBuilder mergeFrom(FishCardList other) {
        // Appends, so toBuilder on a list with 3 items followed by one addItem gives 4 items.
        items.addAll(other.items);
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FishCardListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        FishCardList parsedMessage = null;
        try {
            parsedMessage = (FishCardList) FishCardList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Items parsed before an error are still appended in the finally block; the exception
            // then reaches the caller.
            parsedMessage = (FishCardList) e.getUnfinishedMessage();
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
    public FishCardListBuilder addItem(FishCardItemBuilder builderForValue) {
        // build() on the item builder never throws here, since FishCardItem.isInitialized always
        // returns true.
        items.add(builderForValue.build());
        return this;
    }
}
