/*
 * Mutable counterpart of Meta that gathers name, token and config with their presence bits and
 * copies them into a new Meta in buildPartial. The config value lives in one of two holders: the
 * plain config reference, or, once getConfigBuilder has been called, a SingleFieldBuilder that
 * takes over the value and leaves config null; each config method checks configBuilder first to
 * pick the active one. mergeFromMeta copies set text fields, merges config into an existing
 * non-default value, and adds unknown fields, while mergeFrom on a stream parses a whole Meta and
 * then merges it.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

/**
 * Builder for Meta. It uses the same presence bits as Meta.
 */
public final class MetaBuilder extends GeneratedMessage.Builder<MetaBuilder>
        implements MetaOrBuilder {
    private int bitField0;
    /**
     * Holds a String or a ByteString, since mergeFromMeta copies Meta's raw field as it is.
     */
    private Object name = "";
    private Object token = "";
    private ConfigPacket config = ConfigPacket.getDefaultInstance();
    /**
     * Null until getConfigFieldBuilder creates it; from then on it owns the config value and
     * config stays null.
     */
    private SingleFieldBuilder<ConfigPacket, ConfigPacketBuilder, ConfigPacketOrBuilder> configBuilder;

    MetaBuilder() {
    }

    private MetaBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    MetaBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static MetaBuilder create() {
        return new MetaBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.metaDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.metaFieldAccessorTable
                .ensureFieldAccessorsInitialized(Meta.class, MetaBuilder.class);
    }

    @Override
    public final Meta getDefaultInstanceForType() {
        return Meta.getDefaultInstance();
    }

    @Override
    public final Meta build() {
        Meta result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Meta buildPartial() {
        Meta result = new Meta(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // Copied whether or not the bit is set; when clear it is empty text, from the start or
        // from clearName.
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.token = token;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        // Reads from whichever holder is active; through configBuilder it takes the nested
        // builder's current state.
        if (configBuilder == null) {
            result.config = config;
        } else {
            result.config = configBuilder.build();
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final MetaBuilder clone() {
        return create().mergeFromMeta(buildPartial());
    }

    @Override
    public final MetaBuilder mergeFrom(Message other) {
        if (other instanceof Meta) {
            return mergeFromMeta((Meta) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final MetaBuilder mergeFromMeta(Meta other) {
        if (other == Meta.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // Copies the raw field, String or ByteString, without decoding it.
            name = other.name;
            onChanged();
        }
        if (other.hasToken()) {
            bitField0 |= 0x00000002;
            token = other.token;
            onChanged();
        }
        if (other.hasConfig()) {
            ConfigPacket value = other.getConfig();
            if (configBuilder == null) {
                // An existing non-default value is merged with the incoming one field by field;
                // otherwise the incoming message simply replaces it.
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        config != ConfigPacket.getDefaultInstance()) {
                    config =
                            ConfigPacket.newBuilder(config).mergeFromConfigPacket(value).buildPartial();
                } else {
                    config = value;
                }
                onChanged();
            } else {
                // With a nested builder active, the incoming value is merged into it so the
                // builder keeps its own state.
                configBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000004;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final MetaBuilder mergeFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Meta parsedMessage = null;
        try {
            parsedMessage = Meta.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the fields read before the error: the finally block merges the partial message
            // before the exception leaves.
            parsedMessage = (Meta) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMeta(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getName() {
        Object ref = name;
        // Decodes bytes copied from a Meta and caches the String, whether or not the bytes are
        // valid UTF-8.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final MetaBuilder setName(String value) {
        // Null is rejected so the field always holds a String or a ByteString.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final MetaBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default Meta's name, which initFields sets to empty text.
        name = Meta.getDefaultInstance().getName();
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

    public final MetaBuilder setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        token = value;
        onChanged();
        return this;
    }

    public final MetaBuilder clearToken() {
        bitField0 = (bitField0 & ~0x00000002);
        token = Meta.getDefaultInstance().getToken();
        onChanged();
        return this;
    }

    public final boolean hasConfig() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final ConfigPacket getConfig() {
        if (configBuilder == null) {
            return config;
        } else {
            return configBuilder.getMessage();
        }
    }

    public final MetaBuilder setConfig(ConfigPacket value) {
        if (configBuilder == null) {
            // The null check runs only in this branch; with a nested builder active, setMessage
            // receives the value directly.
            if (value == null) {
                throw new NullPointerException();
            }
            config = value;
            onChanged();
        } else {
            configBuilder.setMessage(value);
        }
        // Marks config present whichever holder took the value.
        bitField0 |= 0x00000004;
        return this;
    }

    public final MetaBuilder clearConfig() {
        if (configBuilder == null) {
            config = ConfigPacket.getDefaultInstance();
            onChanged();
        } else {
            configBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        return this;
    }

    public final ConfigPacketBuilder getConfigBuilder() {
        // Marks config present at once, so the nested builder's contents go into buildPartial even
        // if they are never changed.
        bitField0 |= 0x00000004;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    private SingleFieldBuilder<ConfigPacket, ConfigPacketBuilder, ConfigPacketOrBuilder> getConfigFieldBuilder() {
        if (configBuilder == null) {
            // Moves the current config into a new SingleFieldBuilder linked to this builder's
            // parent, then drops the plain reference so only one holder stays live.
            configBuilder = new SingleFieldBuilder<ConfigPacket, ConfigPacketBuilder, ConfigPacketOrBuilder>(
                    config, getParentForChildren(), isClean());
            config = null;
        }
        return configBuilder;
    }

}
