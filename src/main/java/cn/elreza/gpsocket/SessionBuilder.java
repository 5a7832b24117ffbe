/*
 * Collects a token and a reason in mutable form and produces a Session through buildPartial, which
 * copies both values and their presence bits. bitField0 uses the same two bits as Session; setters
 * and merges raise them, and the clear methods lower them. mergeFromSession copies only the fields
 * present in the source, and stream parsing merges whatever Session.PARSER read, even when it
 * fails partway.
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
 * Builder for Session. It uses the same presence bits as Session.
 */
public final class SessionBuilder extends GeneratedMessage.Builder<SessionBuilder>
        implements SessionOrBuilder {
    /**
     * 0x00000001 is token and 0x00000002 is reason; for example, it is 0x00000003 after both
     * setters.
     */
    private int bitField0;
    private Object token = "";
    private int reason;

    SessionBuilder() {
    }

    private SessionBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    /**
     * The byte argument is unused; it only selects this package-visible overload over the private
     * one.
     */
    SessionBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static SessionBuilder create() {
        return new SessionBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.sessionDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.sessionFieldAccessorTable
                .ensureFieldAccessorsInitialized(Session.class, SessionBuilder.class);
    }

    @Override
    public final Session getDefaultInstanceForType() {
        return Session.getDefaultInstance();
    }

    @Override
    public final Session build() {
        Session result = buildPartial();
        // Session.isInitialized always returns true, so this check does not throw for this
        // message.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Session buildPartial() {
        Session result = new Session(this, (byte) 0);
        // Both values are copied whatever the bits say; the bits alone decide what the Session
        // reports as present and writes out.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.token = token;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.reason = reason;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final SessionBuilder clone() {
        return create().mergeFromSession(buildPartial());
    }

    @Override
    public final SessionBuilder mergeFrom(Message other) {
        if (other instanceof Session) {
            return mergeFromSession((Session) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final SessionBuilder mergeFromSession(Session other) {
        if (other == Session.getDefaultInstance()) return this;
        if (other.hasToken()) {
            bitField0 |= 0x00000001;
            // Shares the stored String or ByteString; the reason instead goes through setReason,
            // which raises its bit and calls onChanged in the same way.
            token = other.token;
            onChanged();
        }
        if (other.hasReason()) {
            setReason(other.getReason());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final SessionBuilder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Session parsedMessage = null;
        try {
            parsedMessage = Session.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partial message so the finally block merges the fields read before the
            // error; the exception still propagates.
            parsedMessage = (Session) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromSession(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getToken() {
        Object ref = token;
        // Decodes a merged ByteString once and keeps the String, whether or not the bytes were
        // valid UTF-8.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            token = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final SessionBuilder setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        token = value;
        onChanged();
        return this;
    }

    public final SessionBuilder clearToken() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default Session's token, which its static block sets to the empty string.
        token = Session.getDefaultInstance().getToken();
        onChanged();
        return this;
    }

    public final boolean hasReason() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getReason() {
        return reason;
    }

    public final SessionBuilder setReason(int value) {
        bitField0 |= 0x00000002;
        reason = value;
        onChanged();
        return this;
    }

    public final SessionBuilder clearReason() {
        bitField0 = (bitField0 & ~0x00000002);
        // Zero matches the default Session's reason.
        reason = 0;
        onChanged();
        return this;
    }

}
