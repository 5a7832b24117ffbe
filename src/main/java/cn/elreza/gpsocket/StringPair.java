package cn.elreza.gpsocket;

import com.google.a.dq;
import com.google.a.dt;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ex;
import com.google.a.fa;
import com.google.a.fy;
import com.google.a.fz;

import java.io.IOException;

/**
 * Message with two string fields. Name (field 1) is required and value (field 2) is optional.
 */
public final class StringPair extends dt
        implements StringPairOrBuilder {
    private static final StringPair DEFAULT_INSTANCE;
    public static fa<StringPair> PARSER =
            new StringPairParser();
    /**
     * Bit 0x1 marks name present and bit 0x2 marks value present.
     */
    int bitField0;
    /**
     * Each field holds either a String or an f byte form. The byte getters below replace a String
     * with its f form on first use.
     */
    Object name;
    Object value;
    /**
     * Memo states: -1 means not yet computed, 0 means a required field is missing, 1 means
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the serialized size has not been computed yet.
     */
    private int memoizedSize = -1;
    private StringPair(du<?> builder) {
        super((byte) 0);
        unknownFields = builder.b();
    }

    StringPair(du builder, byte ignored) {
        this(builder);
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private StringPair(com.google.a.i input,
                       dq extensionRegistry) {
        // Defaults are filled in first, so fields absent from the input are not left null.
        initFields();
        fz unknownFields =
                fy.a();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    // Tag 0 ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed here go to a(...). The loop stops as soon as that call
                        // returns false.
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2: field 1, length-delimited.
                    case 10: {
                        bitField0 |= 0x00000001;
                        name = input.g();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
                    case 18: {
                        bitField0 |= 0x00000002;
                        value = input.g();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // em is rethrown with this partly filled message attached. A plain IOException is
            // first wrapped in a new em.
            if (e instanceof em) {
                throw sneakyThrow(((em) e).a(this));
            }
            if (e instanceof IOException) {
                throw sneakyThrow(new em(
                        e.getMessage()).a(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs even on failure, so unknownFields is always assigned before the constructor
            // exits.
            this.unknownFields = unknownFields.a();
            N();
        }
    }

    StringPair(com.google.a.i input, dq extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    private final fy unknownFields;

    private StringPair() {
        unknownFields = fy.b();
    }

    @Override
    public final fy b() {
        return this.unknownFields;
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringPairBuilder newBuilder(StringPair prototype) {
        return StringPairBuilder.create().mergeFromStringPair(prototype);
    }

    public final StringPairBuilder toBuilder() {
        return StringPairBuilder.create().mergeFromStringPair(this);
    }

    @Override
    protected final ev a(dw parent) {
        return new StringPairBuilder(parent, (byte) 0);
    }

    @Override
    public final fa<StringPair> d() {
        return PARSER;
    }

    /**
     * Only name is required. The answer is cached in memoizedIsInitialized after the first call.
     */
    @Override
    public final boolean k() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Size is the encoded length of each present field plus the unknown fields, cached after the
     * first call.
     */
    @Override
    public final int l() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.j.c(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.a.j.c(2, getValueBytes());
        }
        size += unknownFields.l();
        memoizedSize = size;
        return size;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * The first call replaces a String with its f form and stores it back, so later calls return
     * that same object.
     */
    private com.google.a.f getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.a.f b =
                    com.google.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.a.f) ref;
        }
    }

    public final boolean hasValue() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    private com.google.a.f getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            com.google.a.f b =
                    com.google.a.f.a((String) ref);
            value = b;
            return b;
        } else {
            return (com.google.a.f) ref;
        }
    }

    /**
     * Shared by the parsing constructor and the default instance.
     */
    private void initFields() {
        name = "";
        value = "";
    }

    @Override
    public final ev o() {
        return StringPairBuilder.create();
    }

    @Override
    public final eu q() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final eb b_() {
        return Descriptors.stringPairFieldAccessorTable
                .a(StringPair.class, StringPairBuilder.class);
    }

    @Override
    public final void a(com.google.a.j output)
            throws IOException {
        // The return value is discarded; the call only ensures memoizedSize is filled before
        // writing.
        l();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, getValueBytes());
        }
        unknownFields.a(output);
    }

    @Override
    public final ev n() {
        return toBuilder();
    }

    static {
        // The default instance is built without a builder and then given default field values. No
        // presence bits are set, so k() on it is false.
        DEFAULT_INSTANCE = new StringPair();
        DEFAULT_INSTANCE.initFields();
    }

    @Override
    public final ex p() {
        return toBuilder();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
