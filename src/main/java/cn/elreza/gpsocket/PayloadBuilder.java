/*
 * Mutable counterpart of Payload that collects name and token and produces Payload instances. Each
 * field keeps a presence bit in bitField0 (0x1 name, 0x2 token). Setters and merges set the bit;
 * clear methods drop it and restore the default. buildPartial copies the bits and values into a
 * new Payload, while clone and both mergeFrom methods route incoming data through
 * mergeFromPayload. Stream input is parsed with Payload.PARSER, and the result is merged here even
 * when the parse fails partway.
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
 * Builder for Payload. It uses the same presence bits as Payload.
 */
public final class PayloadBuilder extends GeneratedMessage.Builder<PayloadBuilder>
        implements PayloadOrBuilder {
    /**
     * Presence bits: 0x00000001 name, 0x00000002 token.
     */
    private int bitField0;
    /**
     * Holds a String, or a ByteString taken from a merged Payload, which getName decodes.
     */
    private Object name = "";
    private Object token = "";

    PayloadBuilder() {
    }

    private PayloadBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    PayloadBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.payloadDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.payloadFieldAccessorTable
                .ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
    }

    @Override
    public final Payload getDefaultInstanceForType() {
        return Payload.getDefaultInstance();
    }

    @Override
    public final Payload build() {
        Payload result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Payload buildPartial() {
        // Values are copied regardless of bits; unset fields hold defaults because only the clear
        // methods drop a bit and they also reset the value.
        Payload result = new Payload(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The stored object is handed to the new Payload as it is, so a ByteString read from the
        // wire passes on without decoding.
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.token = token;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final PayloadBuilder clone() {
        // Round-trips through a partial Payload into a fresh builder; the set fields, their bits
        // and the unknown fields carry over.
        return create().mergeFromPayload(buildPartial());
    }

    @Override
    public final PayloadBuilder mergeFrom(Message other) {
        if (other instanceof Payload) {
            return mergeFromPayload((Payload) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final PayloadBuilder mergeFromPayload(Payload other) {
        // Merging the shared default is a no-op, so it is skipped by identity.
        if (other == Payload.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // Copies the source's stored object; a Payload parsed from a stream may still hold a
            // ByteString here.
            name = other.name;
            onChanged();
        }
        if (other.hasToken()) {
            bitField0 |= 0x00000002;
            token = other.token;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Payload has no required fields, so nothing is ever reported missing.
        return true;
    }

    @Override
    public final PayloadBuilder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Payload parsedMessage = null;
        try {
            parsedMessage = Payload.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partial Payload from the exception is merged in the finally
            // block before the exception propagates. For example, if field 1 reads fine and field
            // 2 is cut short, name is set here and the caller still sees the exception.
            parsedMessage = (Payload) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromPayload(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            // Decodes the ByteString as UTF-8 and stores the String in its place, so the value is
            // decoded at most once.
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final PayloadBuilder setName(String value) {
        // A null value throws before the bit is set, so the field is left unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final PayloadBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default instance's name, which initFields set to "".
        name = Payload.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getToken() {
        Object ref = token;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            token = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final PayloadBuilder setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        token = value;
        onChanged();
        return this;
    }

    public final PayloadBuilder clearToken() {
        bitField0 = (bitField0 & ~0x00000002);
        token = Payload.getDefaultInstance().getToken();
        onChanged();
        return this;
    }

}
