/*
 * Collects ConfigPacket field values in mutable form and turns them into an immutable message.
 * Each setter stores the value, sets the field's presence bit in bitField0 and calls onChanged;
 * each clear method drops the bit and restores the default value. buildPartial copies all values
 * and the bits into a new ConfigPacket, while mergeFromConfigPacket goes the other way and copies
 * only the fields a message has present, so stream merges, clone and ConfigPacket.toBuilder all
 * pass through it.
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
 * Builder for ConfigPacket. It uses the same presence bits as ConfigPacket.
 */
public final class ConfigPacketBuilder extends GeneratedMessage.Builder<ConfigPacketBuilder>
        implements ConfigPacketOrBuilder {
    /**
     * Uses the same bit layout as ConfigPacket.bitField0, so buildPartial copies each bit one to
     * one.
     */
    private int bitField0;
    /**
     * Same String-or-ByteString scheme as ConfigPacket.name; a name merged from a parsed message
     * may still be bytes.
     */
    private Object name = "";
    private int playerIndex;
    private int buttonCount;
    private int stickType;
    private int stickWays;
    private int timeout;

    ConfigPacketBuilder() {
    }

    /**
     * A builder with a parent reports changes to it through onChanged; Envelope.parent casts the
     * Object back to the library type.
     */
    private ConfigPacketBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    ConfigPacketBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static ConfigPacketBuilder create() {
        return new ConfigPacketBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.configPacketDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.configPacketFieldAccessorTable
                .ensureFieldAccessorsInitialized(ConfigPacket.class, ConfigPacketBuilder.class);
    }

    @Override
    public final ConfigPacket getDefaultInstanceForType() {
        return ConfigPacket.getDefaultInstance();
    }

    @Override
    public final ConfigPacket build() {
        ConfigPacket result = buildPartial();
        // ConfigPacket.isInitialized always returns true, so this check never throws for this
        // type.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ConfigPacket buildPartial() {
        // The builder constructor copies only unknown fields; values and presence bits are
        // assigned below.
        ConfigPacket result = new ConfigPacket(this, (byte) 0);
        // Every value is copied even when its bit is clear, which is harmless because the clear
        // methods reset values to defaults; the bits decide what hasX reports and what writeTo
        // emits.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The name object is shared as it stands, String or ByteString, without conversion.
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.playerIndex = playerIndex;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.buttonCount = buttonCount;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.stickType = stickType;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.stickWays = stickWays;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.timeout = timeout;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final ConfigPacketBuilder clone() {
        // Copies by building a message and merging it into a fresh builder, so the copy has no
        // parent.
        return create().mergeFromConfigPacket(buildPartial());
    }

    @Override
    public final ConfigPacketBuilder mergeFrom(Message other) {
        // A ConfigPacket goes through the field-by-field merge; any other message type falls back
        // to the library's descriptor-based merge.
        if (other instanceof ConfigPacket) {
            return mergeFromConfigPacket((ConfigPacket) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final ConfigPacketBuilder mergeFromConfigPacket(ConfigPacket other) {
        // The shared default has no presence bits set, so merging it would change nothing.
        if (other == ConfigPacket.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // Assigned directly rather than through setName so a ByteString name is not decoded
            // here.
            name = other.name;
            onChanged();
        }
        if (other.hasPlayerIndex()) {
            // Only fields present in other overwrite this builder; absent ones keep their values.
            // Example: a builder with timeout 5 merged with a message holding only playerIndex 2
            // ends with playerIndex 2 and timeout 5.
            setPlayerIndex(other.getPlayerIndex());
        }
        if (other.hasButtonCount()) {
            setButtonCount(other.getButtonCount());
        }
        if (other.hasStickType()) {
            setStickType(other.getStickType());
        }
        if (other.hasStickWays()) {
            setStickWays(other.getStickWays());
        }
        if (other.hasTimeout()) {
            setTimeout(other.getTimeout());
        }
        // Unknown fields are merged as well, so they survive a trip through the builder.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
    }

    @Override
    public final ConfigPacketBuilder mergeFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ConfigPacket parsedMessage = null;
        try {
            // parsePartialFrom skips the required-field check; on failure the exception carries
            // the partly read message.
            parsedMessage = ConfigPacket.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are kept and merged by the finally block before the
            // exception leaves this method.
            parsedMessage = (ConfigPacket) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromConfigPacket(parsedMessage);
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
            // A ByteString name is decoded as UTF-8 and the String replaces it for later calls.
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final ConfigPacketBuilder setName(String value) {
        // null is rejected because name must always hold a String or a ByteString.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default instance's name, which initFields set to the empty string.
        name = ConfigPacket.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasPlayerIndex() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getPlayerIndex() {
        return playerIndex;
    }

    /**
     * Any int is accepted; no range check is made.
     */
    public final ConfigPacketBuilder setPlayerIndex(int value) {
        bitField0 |= 0x00000002;
        playerIndex = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearPlayerIndex() {
        bitField0 = (bitField0 & ~0x00000002);
        // The value returns to 0 together with the bit, which buildPartial relies on when it
        // copies every value.
        playerIndex = 0;
        onChanged();
        return this;
    }

    public final boolean hasButtonCount() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getButtonCount() {
        return buttonCount;
    }

    public final ConfigPacketBuilder setButtonCount(int value) {
        bitField0 |= 0x00000004;
        buttonCount = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearButtonCount() {
        bitField0 = (bitField0 & ~0x00000004);
        buttonCount = 0;
        onChanged();
        return this;
    }

    public final boolean hasStickType() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final int getStickType() {
        return stickType;
    }

    public final ConfigPacketBuilder setStickType(int value) {
        bitField0 |= 0x00000008;
        stickType = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearStickType() {
        bitField0 = (bitField0 & ~0x00000008);
        stickType = 0;
        onChanged();
        return this;
    }

    public final boolean hasStickWays() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final int getStickWays() {
        return stickWays;
    }

    public final ConfigPacketBuilder setStickWays(int value) {
        bitField0 |= 0x00000010;
        stickWays = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearStickWays() {
        bitField0 = (bitField0 & ~0x00000010);
        stickWays = 0;
        onChanged();
        return this;
    }

    public final boolean hasTimeout() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final int getTimeout() {
        return timeout;
    }

    public final ConfigPacketBuilder setTimeout(int value) {
        bitField0 |= 0x00000020;
        timeout = value;
        onChanged();
        return this;
    }

    public final ConfigPacketBuilder clearTimeout() {
        bitField0 = (bitField0 & ~0x00000020);
        timeout = 0;
        onChanged();
        return this;
    }

}
