/*
 * Mutable builder for PlayerInfo. Setters record values and presence bits, buildPartial copies
 * them into a new PlayerInfo, and build additionally requires both fields to be set. A builder can
 * merge from another PlayerInfo (present fields only), from any other Message (the generic
 * reflective merge), or from a stream. A stream merge parses through PlayerInfo.PARSER and keeps
 * the partial result when parsing fails. Each change calls onChanged and each build calls onBuilt;
 * both are GeneratedMessage.Builder hooks.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class PlayerInfoBuilder extends GeneratedMessage.Builder<PlayerInfoBuilder>
        implements PlayerInfoOrBuilder {
    /**
     * Same layout as PlayerInfo.bitField: bit 1 for the name, bit 2 for the player id.
     */
    private int bitField;
    /**
     * Holds a String or a ByteString. It starts as "", matching PlayerInfo.initFields.
     */
    private Object name = "";
    private int playerId;

    PlayerInfoBuilder() {
    }

    private PlayerInfoBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    /**
     * Package-visible forwarder, so PlayerInfo.newBuilderForType can reach the private
     * constructor.
     */
    PlayerInfoBuilder(Object parent, byte ignored) {
        this(parent);
    }

    private PlayerInfoBuilder mergeFromMessage(Message message) {
        // A PlayerInfo takes the typed path. Any other message type goes through
        // GeneratedMessage.Builder's field-by-field merge.
        if (message instanceof PlayerInfo) {
            return mergeFrom((PlayerInfo) message);
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    private PlayerInfoBuilder mergeFromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            PlayerInfo parsedMessage = null;
            try {
                parsedMessage = PlayerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly parsed message attached to the exception is taken before
                // the exception is rethrown.
                parsedMessage = (PlayerInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                // The finally block merges whatever was parsed before the exception leaves, so
                // fields read before an error stay in the builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlayerInfoBuilder copyBuilder() {
        // The copy is made by way of a built snapshot, so it carries the same values, presence
        // bits and unknown fields.
        return new PlayerInfoBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final PlayerInfo build() {
        // Throws if the name or the player id was never set, for example after setName alone.
        PlayerInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final PlayerInfoBuilder mergeFrom(PlayerInfo other) {
        // The default instance has no presence bits and no unknown fields, so merging it can be
        // skipped.
        if (other == PlayerInfo.getDefaultInstance()) {
            return this;
        }
        // Present fields overwrite this builder's values and absent ones leave them alone. For
        // example, a builder holding "a"/3 merged with a message holding only id 7 ends with
        // "a"/7. The name is copied in whatever form it holds.
        if (other.hasName()) {
            bitField |= 1;
            name = other.name;
            onChanged();
        }
        if (other.hasPlayerId()) {
            int value = other.getPlayerId();
            bitField |= 2;
            playerId = value;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final PlayerInfoBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final PlayerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }



    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.playerInfoDescriptor;
    }


    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.playerInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(PlayerInfo.class, PlayerInfoBuilder.class);
    }

    @Override
    public final PlayerInfoBuilder clone() {
        return copyBuilder();
    }

    public final PlayerInfo buildPartial() {
        PlayerInfo result = new PlayerInfo(this, (byte) 0);
        // Presence bits are copied one by one. Values are copied even when their bit is clear;
        // has-methods and writeTo look only at the bits.
        int fromBitField = bitField;
        int toBitField = 0;
        if ((fromBitField & 1) == 1) {
            toBitField = 0 | 1;
        }
        result.name = name;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.playerId = playerId;
        result.bitField = toBitField;
        onBuilt();
        return result;
    }







    @Override
    public final boolean isInitialized() {
        // Same rule as PlayerInfo.isInitialized(): both presence bits must be set.
        return ((bitField & 1) == 1) && ((bitField & 2) == 2);
    }

    @Override
    public final PlayerInfo getDefaultInstanceForType() {
        return PlayerInfo.getDefaultInstance();
    }

    public final boolean hasName() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Converts a ByteString and always caches the result, unlike PlayerInfo.getName, which caches
     * only valid UTF-8.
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

    public final PlayerInfoBuilder setName(String value) {
        // A null name is rejected before any state changes.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final PlayerInfoBuilder clearName() {
        // Clearing the bit keeps the name out of the next build's output, and the value returns to
        // the default "".
        bitField = (bitField & ~0x00000001);
        name = PlayerInfo.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasPlayerId() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public final int getPlayerId() {
        return playerId;
    }

    public final PlayerInfoBuilder setPlayerId(int value) {
        bitField |= 0x00000002;
        playerId = value;
        onChanged();
        return this;
    }

    public final PlayerInfoBuilder clearPlayerId() {
        // Clears the presence bit and restores the default value 0.
        bitField = (bitField & ~0x00000002);
        playerId = 0;
        onChanged();
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
