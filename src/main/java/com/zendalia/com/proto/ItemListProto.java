package com.zendalia.com.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListProto extends com.b.a.j implements ItemListProtoOrBuilder {
    private ItemListProto(boolean noInit) {
    }

    private static final ItemListProto DEFAULT_INSTANCE = new ItemListProto(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        // Starts as a shared immutable empty list, which is why parsing swaps in an ArrayList
        // before the first add.
        items = Collections.emptyList();
    }

    public static FryListBuilder newBuilder() {
        return FryListBuilder.create();
    }

    public static ItemListProto parseFrom(byte[] data) throws com.b.a.l {
        return (ItemListProto) PARSER.b(data);
    }

    public static com.b.a.s PARSER = new ItemListProtoParser();
    List items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ItemListProto(
            com.b.a.f input,
            com.b.a.i extensionRegistry)
            throws com.b.a.l {
        initFields();
        // Bit 0x1 records that items now is a fresh ArrayList, so later items append to it instead
        // of replacing it.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. Each occurrence appends one ItemProto,
                    // keeping wire order.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add((ItemProto) input.a(ItemProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.b.a.l e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.b.a.l(
                    e.getMessage()).a(this);
        } finally {
            // Runs even when parsing throws, so items is read-only once the constructor ends,
            // including a partly parsed list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            c();
        }
    }

    private ItemListProto(com.b.a.k builder) {
        super(builder);
    }

    @Override
    public void a(com.b.a.g output)
            throws java.io.IOException {
        d();
        for (int i = 0; i < items.size(); i++) {
            output.a(1, (com.b.a.p) items.get(i));
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += com.b.a.g
                    .b(1, (com.b.a.p) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Returns the list itself, unmodifiable after parsing. With no items it is the empty list from
     * initFields.
     */
    public List getItems() {
        return items;
    }
}
