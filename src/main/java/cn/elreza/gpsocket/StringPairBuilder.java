/*
 * Mutable counterpart of StringPair: setters store name and value with their presence bits, and
 * buildPartial copies them into a new StringPair. Data can also arrive through
 * mergeFromStringPair, which shares other's stored objects, or through a stream parsed by
 * StringPair.PARSER and then merged. build adds the check that name is present. Values held as
 * ByteString after a merge are decoded on the first getter call.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class StringPairBuilder extends GeneratedMessage.Builder<StringPairBuilder>
        implements StringPairOrBuilder {
    /**
     * Bit 0x1 for name and 0x2 for value, copied to the message by buildPartial.
     */
    private int bitField0;
    /**
     * Like the message, each field holds either a String or a ByteString.
     */
    private Object name = "";
    private Object value = "";

    StringPairBuilder() {
    }

    /**
     * Passes parent through Envelope.parent to the base builder constructor.
     */
    private StringPairBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    /**
     * The unused byte only gives this package-visible entry a signature distinct from the private
     * constructor.
     */
    StringPairBuilder(Object parent, byte ignored) {
        this(parent);
    }

    /**
     * StringPair inputs take the typed merge; any other message goes to the base builder's
     * descriptor-driven merge.
     */
    private StringPairBuilder mergeFromMessage(Message other) {
        if (other instanceof StringPair) {
            return mergeFromStringPair((StringPair) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * On InvalidProtocolBufferException, the partially parsed message is still merged before the exception propagates. On
     * other failures nothing is merged.
     */
    private StringPairBuilder mergeFromStream(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) {
        StringPair parsedMessage = null;
        try {
            // parsePartialFrom does not require name, so a parsed message without it is still
            // merged.
            parsedMessage = StringPair.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsedMessage = (StringPair) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
            }
            // sneakyThrow lets the checked exception leave a method with no throws clause, after
            // the finally block runs.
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

    /**
     * Copies via a partial build merged into a fresh builder; buildPartial also calls onBuilt on
     * this builder.
     */
    private StringPairBuilder cloneBuilder() {
        return new StringPairBuilder().mergeFromStringPair(buildPartial());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.stringPairDescriptor;
    }

    /**
     * It throws when name is missing.
     */
    @Override
    public final StringPair build() {
        StringPair result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies both values whether or not their bits are set, so an unset field carries its current
     * or default object into the message; only set bits reach the result's bitField0. The local
     * bitField0 shadows the field of the same name.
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
        onBuilt();
        return result;
    }



    @Override
    public final StringPair getDefaultInstanceForType() {
        return StringPair.getDefaultInstance();
    }

    /**
     * Each field present in other overwrites this builder's value and sets its bit; fields absent
     * from other are left as they are.
     */
    public final StringPairBuilder mergeFromStringPair(StringPair other) {
        if (other == StringPair.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // The object is shared, not copied. It may be a String or a ByteString, depending on whether
            // other had already converted it.
            name = other.name;
            onChanged();
        }
        if (other.hasValue()) {
            bitField0 |= 0x00000002;
            value = other.value;
            onChanged();
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Same rule as StringPair.isInitialized(): only the name bit is required.
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.stringPairFieldAccessorTable
                .ensureFieldAccessorsInitialized(StringPair.class, StringPairBuilder.class);
    }

    @Override
    public final StringPairBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final StringPairBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }




    @Override
    public final StringPairBuilder clone() {
        return cloneBuilder();
    }





    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes a ByteString held after a merge and stores the String back, so later calls return it
     * directly.
     */
    public final String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * The null check runs before the bit is set, so a rejected call leaves the builder unchanged.
     */
    public final StringPairBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores the default instance's name, the String its initFields stored.
     */
    public final StringPairBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        name = StringPair.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasValue() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Same decode-and-store as getName, for value.
     */
    public final String getValue() {
        Object ref = value;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            value = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * The parameter shadows the field, hence the this.value assignment.
     */
    public final StringPairBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        this.value = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x2 and restores the default instance's value.
     */
    public final StringPairBuilder clearValue() {
        bitField0 = (bitField0 & ~0x00000002);
        value = StringPair.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets mergeFromStream rethrow parse failures without declaring them.
        throw (T) thrown;
    }
}
