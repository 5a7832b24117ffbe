package cn.elreza.gpsocket;

import com.google.a.cu;
import com.google.a.dq;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ew;
import com.google.a.ex;

/**
 * Builder for StringPair. Name is required and value is optional, matching the bits 0x1 and 0x2
 * used by StringPair.
 */
public final class StringPairBuilder extends du
        implements StringPairOrBuilder {
    private int bitField0;
    /**
     * Like the message, each field holds either a String or an f byte form.
     */
    private Object name = "";
    private Object value = "";

    StringPairBuilder() {
        boolean forceFieldBuilders = StringPair.b_3;
    }

    private StringPairBuilder(dw parent) {
        super(parent);
        boolean forceFieldBuilders = StringPair.b_3;
    }

    StringPairBuilder(dw parent, byte ignored) {
        this(parent);
    }

    private StringPairBuilder mergeFromMessage(eu other) {
        if (other instanceof StringPair) {
            return mergeFromStringPair((StringPair) other);
        } else {
            super.a(other);
            return this;
        }
    }

    /**
     * On em, the partially parsed message is still merged before the exception propagates. On
     * other failures nothing is merged.
     */
    private StringPairBuilder mergeFromStream(com.google.a.i input,
                                              dq extensionRegistry) {
        StringPair parsedMessage = null;
        try {
            parsedMessage = StringPair.PARSER.a(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof em) {
                parsedMessage = (StringPair) ((em) e).a();
            }
            throw sneakyThrow(e);
        } finally {
            if (parsedMessage != null) {
                mergeFromStringPair(parsedMessage);
            }
        }
        return this;
    }

    static StringPairBuilder create() {
        return new StringPairBuilder();
    }

    private StringPairBuilder cloneBuilder() {
        return new StringPairBuilder().mergeFromStringPair(buildPartial());
    }

    @Override
    public final cu c() {
        return Descriptors.stringPairDescriptor;
    }

    /**
     * Reachable only through h() and i(). It throws when name is missing.
     */
    private StringPair build() {
        StringPair result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * Copies both fields unconditionally and copies the presence bits separately, so hasName and
     * hasValue follow the mask and not the field contents.
     */
    public final StringPair buildPartial() {
        StringPair result = new StringPair(this, (byte) 0);
        int bitField0 = this.bitField0;
        int to_bitField0_ = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.name = name;
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.value = value;
        result.bitField0 = to_bitField0_;
        o();
        return result;
    }

    @Override
    public final du e() {
        return cloneBuilder();
    }

    @Override
    public final com.google.a.b f() {
        return cloneBuilder();
    }

    @Override
    public final eu q() {
        return StringPair.getDefaultInstance();
    }

    /**
     * Overwrites only the fields present in other. Merging the default instance changes nothing.
     */
    public final StringPairBuilder mergeFromStringPair(StringPair other) {
        if (other == StringPair.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // The object is shared, not copied. It may be a String or an f, depending on whether
            // other had already converted it.
            name = other.name;
            t();
        }
        if (other.hasValue()) {
            bitField0 |= 0x00000002;
            value = other.value;
            t();
        }
        c(other.b());
        return this;
    }

    @Override
    public final boolean k() {
        // Same rule as StringPair.k(): only the name bit is required.
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    protected final eb c_() {
        return Descriptors.stringPairFieldAccessorTable
                .a(StringPair.class, StringPairBuilder.class);
    }

    @Override
    public final com.google.a.b a(eu other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.google.a.b a(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ev b(eu other) {
        return mergeFromMessage(other);
    }

    @Override
    public final ex b(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.a.d c(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final eu g() {
        return buildPartial();
    }

    @Override
    public final eu h() {
        return build();
    }

    @Override
    public final ew i() {
        return build();
    }

    @Override
    public final com.google.a.d j() {
        return cloneBuilder();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
