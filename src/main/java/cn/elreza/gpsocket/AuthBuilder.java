/*
 * Builder for Auth that carries only unknown fields. Merges copy them in from another Auth or from
 * a stream, and build creates an Auth through its builder constructor. Stream merging parses
 * through Auth.PARSER and then merges the result. Even when parsing fails, the part read so far is
 * merged before the error is rethrown.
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
 * Builder for Auth. It uses the same presence bits as Auth.
 */
public final class AuthBuilder extends GeneratedMessage.Builder<AuthBuilder>
        implements AuthOrBuilder {

    AuthBuilder() {
    }

    private AuthBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    AuthBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static AuthBuilder create() {
        return new AuthBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.authDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.authFieldAccessorTable
                .ensureFieldAccessorsInitialized(Auth.class, AuthBuilder.class);
    }

    @Override
    public final Auth getDefaultInstanceForType() {
        return Auth.getDefaultInstance();
    }

    @Override
    public final Auth build() {
        Auth result = buildPartial();
        if (!result.isInitialized()) {
            // Auth.isInitialized always returns true, so this check never throws.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Auth buildPartial() {
        Auth result = new Auth(this, (byte) 0);
        onBuilt();
        return result;
    }

    @Override
    public final AuthBuilder clone() {
        // The copy goes through a built snapshot, so the clone holds the same unknown fields and
        // shares no builder state.
        return create().mergeFromAuth(buildPartial());
    }

    @Override
    public final AuthBuilder mergeFrom(Message other) {
        if (other instanceof Auth) {
            return mergeFromAuth((Auth) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final AuthBuilder mergeFromAuth(Auth other) {
        // Merging the default instance adds nothing, so it returns early.
        if (other == Auth.getDefaultInstance()) return this;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AuthBuilder mergeFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Auth parsedMessage = null;
        try {
            parsedMessage = Auth.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message is merged in the finally block before the exception continues to
            // the caller.
            parsedMessage = (Auth) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromAuth(parsedMessage);
            }
        }
        return this;
    }


}
