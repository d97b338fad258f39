package com.zendalia.com.proto;

/**
 * Message with four optional fields. Each field's presence is one bit of bitField0 (0x1 name, 0x2
 * level, 0x4 price, 0x8 rate), so a field parsed as "" or 0 still counts as present and is written
 * again.
 */
public final class ItemProto extends com.b.a.j implements ItemProtoOrBuilder {
    private ItemProto(boolean noInit) {
    }

    /**
     * Built through the no-init constructor and then filled by initFields in the static block. Its
     * bitField0 stays 0, so every has method on it returns false.
     */
    private static final ItemProto DEFAULT_INSTANCE = new ItemProto(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        name = "";
        level = 0;
        price = 0;
        rate = 0;
    }


    // optional string name = 1;
    Object name;
    // optional int32 level = 2;
    int level;
    int price;
    int rate;
    public static com.b.a.s PARSER = new ItemProtoParser();

    int bitField0;
    /**
     * Both caches use -1 for "not yet computed" and are filled on first use.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private ItemProto(
            com.b.a.f input,
            com.b.a.i extensionRegistry)
            throws com.b.a.l {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Each tag is the field number times 8 plus the wire type. 10 is field 1,
                // length-delimited; 16, 24 and 32 are fields 2 to 4 as varints. Tag 0 ends the
                // loop.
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
                    case 10: {
                        bitField0 |= 0x00000001;
                        name = input.e();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        level = input.d();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        price = input.d();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        rate = input.d();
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
            c();
        }
    }


    private ItemProto(com.b.a.k builder) {
        super(builder);
    }

    public static FryItemBuilder newBuilder() {
        return FryItemBuilder.create();
    }

    @Override
    public void a(com.b.a.g output)
            throws java.io.IOException {
        // Runs the size computation first so memoizedSerializedSize is filled; the result itself
        // is not used here.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, level);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, price);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, rate);
        }
    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.b.a.g.b(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.b.a.g.b(2, level);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.b.a.g.b(3, price);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.b.a.g.b(4, rate);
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

    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * name holds either a String or a com.b.a.d. The decoded String replaces the bytes only when
     * bs.f() holds; otherwise every call decodes again.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.b.a.d bs =
                    (com.b.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                name = s;
            }
            return s;
        }
    }


    /**
     * Converts once and stores the bytes back into name, so later calls and the writer reuse them.
     */
    public com.b.a.d getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.b.a.d b =
                    com.b.a.d.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.b.a.d) ref;
        }
    }

    public boolean hasLevel() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getLevel() {
        return level;
    }

    public boolean hasPrice() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getPrice() {
        return price;
    }

    public boolean hasRate() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getRate() {
        return rate;
    }
}
