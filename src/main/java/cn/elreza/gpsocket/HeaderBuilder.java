/*
 * Mutable counterpart of Header that accumulates only unknown fields. Data enters through the
 * mergeFrom overloads, from another message or from a stream. It leaves through buildPartial,
 * which passes the builder to Header's constructor to take the current unknown fields.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for Header. It uses the same presence bits as Header.
 */
public final class HeaderBuilder extends GeneratedMessage.Builder<HeaderBuilder>
        implements HeaderOrBuilder {

    HeaderBuilder() {
    }

    private HeaderBuilder(Object parent) {
        // Used when Header.newBuilderForType creates a builder nested under a parent. The argument
        // is passed through Envelope.parent before reaching the superclass.
        super(Envelope.parent(parent));
    }

    HeaderBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static HeaderBuilder create() {
        return new HeaderBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.headerDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.headerFieldAccessorTable
                .ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
    }

    @Override
    public final Header getDefaultInstanceForType() {
        return Header.getDefaultInstance();
    }

    @Override
    public final Header build() {
        Header result = buildPartial();
        // Header.isInitialized always returns true, so this check never throws here; it keeps the
        // usual builder contract.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Header buildPartial() {
        Header result = new Header(this, (byte) 0);
        onBuilt();
        return result;
    }

    @Override
    public final HeaderBuilder clone() {
        // Copies by building a snapshot and merging it into a fresh builder, so later edits to
        // either builder do not reach the other.
        return create().mergeFromHeader(buildPartial());
    }

    @Override
    public final HeaderBuilder mergeFrom(Message other) {
        if (other instanceof Header) {
            return mergeFromHeader((Header) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final HeaderBuilder mergeFromHeader(Header other) {
        // Identity shortcut: the shared default instance carries nothing to merge.
        if (other == Header.getDefaultInstance()) return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final HeaderBuilder mergeFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Header parsedMessage = null;
        try {
            parsedMessage = Header.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a failed parse, whatever was read before the error is merged in the finally block
            // before the exception propagates to the caller.
            parsedMessage = (Header) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromHeader(parsedMessage);
            }
        }
        return this;
    }


}
