/*
 * Mutable counterpart of Limit that collects a position value and its presence bit, then copies
 * both into a new Limit in buildPartial. Values arrive through setPosition, through mergeFromLimit
 * from another Limit, or through mergeFrom on a stream, which parses a whole Limit first and then
 * merges it. clone goes through buildPartial and a fresh builder, so the copy carries the set
 * field and the unknown fields.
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
 * Builder for Limit. It uses the same presence bits as Limit.
 */
public final class LimitBuilder extends GeneratedMessage.Builder<LimitBuilder>
        implements LimitOrBuilder {
    /**
     * Presence bit 0x00000001 for position, carried one-to-one onto Limit's bit in buildPartial.
     */
    private int bitField0;
    private int position;

    LimitBuilder() {
    }

    private LimitBuilder(Object parent) {
        // Used when this builder is nested under a parent builder; the parent object passes
        // through Envelope.parent before reaching the base class.
        super(Envelope.parent(parent));
    }

    LimitBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static LimitBuilder create() {
        return new LimitBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.limitDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.limitFieldAccessorTable
                .ensureFieldAccessorsInitialized(Limit.class, LimitBuilder.class);
    }

    @Override
    public final Limit getDefaultInstanceForType() {
        return Limit.getDefaultInstance();
    }

    @Override
    public final Limit build() {
        Limit result = buildPartial();
        // Limit.isInitialized always returns true, so this exception is not raised with the fields
        // shown.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Limit buildPartial() {
        Limit result = new Limit(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // Copied even when the bit is clear; the value is then 0, since the field starts at 0 and
        // clearPosition resets it.
        result.position = position;
        result.bitField0 = to_bitField0_;
        // Tells the base builder that a message has been built from its state.
        onBuilt();
        return result;
    }

    @Override
    public final LimitBuilder clone() {
        return create().mergeFromLimit(buildPartial());
    }

    @Override
    public final LimitBuilder mergeFrom(Message other) {
        if (other instanceof Limit) {
            return mergeFromLimit((Limit) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final LimitBuilder mergeFromLimit(Limit other) {
        // Identity check: merging the shared default adds nothing, so it returns at once.
        if (other == Limit.getDefaultInstance()) return this;
        // Only a set field overwrites; an unset position in other leaves this builder's value as
        // it was.
        if (other.hasPosition()) {
            setPosition(other.getPosition());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final LimitBuilder mergeFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Limit parsedMessage = null;
        try {
            parsedMessage = Limit.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the fields read before the error: the finally block merges them into this
            // builder, then the exception is rethrown.
            parsedMessage = (Limit) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromLimit(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final int getPosition() {
        return position;
    }

    public final LimitBuilder setPosition(int value) {
        bitField0 |= 0x00000001;
        position = value;
        onChanged();
        return this;
    }

    public final LimitBuilder clearPosition() {
        // Clears the presence bit so hasPosition turns false and the field is left out of the
        // built message's output.
        bitField0 = (bitField0 & ~0x00000001);
        position = 0;
        onChanged();
        return this;
    }

}
