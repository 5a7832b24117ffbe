/*
 * Collects token, body and type values and turns them into an immutable Option. Each field has a
 * presence bit in bitField0 (0x1 token, 0x2 body, 0x4 type). Setters and merges set the bit; clear
 * methods drop it and restore the default. buildPartial copies the bits and values into a new
 * Option. Merging from another Option or from a stream copies only the source fields whose bit is
 * set, so fields unset there keep this builder's values. String fields hold either a String or a
 * ByteString and become a String on first read.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for Option. It uses the same presence bits as Option.
 */
public final class OptionBuilder extends GeneratedMessage.Builder<OptionBuilder>
        implements OptionOrBuilder {
    /**
     * Presence bits, one per field: 0x00000001 token, 0x00000002 body, 0x00000004 type; hasX
     * reports a bit, not whether the value differs from its default.
     */
    private int bitField0;
    /**
     * Holds a String, or a ByteString that getToken decodes as UTF-8 and caches back as a String.
     */
    private Object token = "";
    private Object body = "";
    private int type;

    OptionBuilder() {
    }

    private OptionBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    OptionBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static OptionBuilder create() {
        return new OptionBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.optionDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.optionFieldAccessorTable
                .ensureFieldAccessorsInitialized(Option.class, OptionBuilder.class);
    }

    @Override
    public final Option getDefaultInstanceForType() {
        return Option.getDefaultInstance();
    }

    @Override
    public final Option build() {
        // The only difference from buildPartial is this check on the built Option's own
        // isInitialized.
        Option result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Option buildPartial() {
        // Values are copied whether or not their bit is set; an unset field still holds its
        // default, because only the clear methods drop a bit and they also reset the value.
        Option result = new Option(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.token = token;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.body = body;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.type = type;
        // The result's bits are rebuilt one flag at a time from the builder's bits, so only these
        // three flags can reach the Option.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final OptionBuilder clone() {
        // Copies by building a partial Option and merging it into a fresh builder; fields whose
        // bit is clear are skipped and stay at their defaults, as they are here.
        return create().mergeFromOption(buildPartial());
    }

    @Override
    public final OptionBuilder mergeFrom(Message other) {
        // An Option is merged field by field; any other message type goes through the base class's
        // reflective merge.
        if (other instanceof Option) {
            return mergeFromOption((Option) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final OptionBuilder mergeFromOption(Option other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == Option.getDefaultInstance()) return this;
        if (other.hasToken()) {
            bitField0 |= 0x00000001;
            // Takes the source's stored object as it is, without decoding it.
            token = other.token;
            onChanged();
        }
        if (other.hasBody()) {
            bitField0 |= 0x00000002;
            body = other.body;
            onChanged();
        }
        if (other.hasType()) {
            // type goes through setType, which sets bit 0x4 and calls onChanged itself.
            setType(other.getType());
        }
        // Unknown fields of the source are merged as well, so data this builder does not read
        // survives the merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself complete.
        return true;
    }

    @Override
    public final OptionBuilder mergeFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Option parsedMessage = null;
        try {
            parsedMessage = Option.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // If parsing stops partway, the partial Option carried by the exception is merged in
            // the finally block before the exception propagates. For example, if the token reads
            // fine and the next field is cut short, the token ends up set here and the caller
            // still gets the exception.
            parsedMessage = (Option) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromOption(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getToken() {
        Object ref = token;
        if (!(ref instanceof String)) {
            // The decoded String replaces the ByteString, so later reads skip decoding.
            String s = ((ByteString) ref).toStringUtf8();
            token = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final OptionBuilder setToken(String value) {
        // A null value throws before the bit is set, so the field is left unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        token = value;
        onChanged();
        return this;
    }

    public final OptionBuilder clearToken() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default instance's token rather than a literal, so a cleared value matches
        // what Option reports by default.
        token = Option.getDefaultInstance().getToken();
        onChanged();
        return this;
    }

    public final boolean hasBody() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getBody() {
        Object ref = body;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            body = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final OptionBuilder setBody(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        body = value;
        onChanged();
        return this;
    }

    public final OptionBuilder clearBody() {
        bitField0 = (bitField0 & ~0x00000002);
        body = Option.getDefaultInstance().getBody();
        onChanged();
        return this;
    }

    public final boolean hasType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getType() {
        return type;
    }

    public final OptionBuilder setType(int value) {
        bitField0 |= 0x00000004;
        type = value;
        onChanged();
        return this;
    }

    public final OptionBuilder clearType() {
        bitField0 = (bitField0 & ~0x00000004);
        // type's default is 0; clearing restores it and drops bit 0x4.
        type = 0;
        onChanged();
        return this;
    }

}
