/*
 * Builds Target messages field by field, keeping one bit mask of which of the six fields (type,
 * code, index, flags, x, y) have been set. Setters and clearers update a field's bit and call
 * onChanged; buildPartial copies every value into a new Target but carries over only the bits that
 * are set, so a field set to 0 stays distinct from one never set. Merging copies only fields the
 * source reports as present, and stream parsing merges whatever Target.PARSER read, even a partly
 * read message.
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
 * Builder for Target. It uses the same presence bits as Target.
 */
public final class TargetBuilder extends GeneratedMessage.Builder<TargetBuilder>
        implements TargetOrBuilder {
    /**
     * Presence mask: 0x1 type, 0x2 code, 0x4 index, 0x8 flags, 0x10 x, 0x20 y; each has* getter
     * tests its bit, not the value.
     */
    private int bitField0;
    private int type;
    private int code;
    private int index;
    private int flags;
    private float x;
    private float y;

    TargetBuilder() {
    }

    private TargetBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    /**
     * The byte argument only tells this overload apart from the private one and is never read.
     */
    TargetBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static TargetBuilder create() {
        return new TargetBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.targetDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.targetFieldAccessorTable
                .ensureFieldAccessorsInitialized(Target.class, TargetBuilder.class);
    }

    @Override
    public final Target getDefaultInstanceForType() {
        return Target.getDefaultInstance();
    }

    @Override
    public final Target build() {
        // Same as buildPartial plus the initialization check on the result, which throws an
        // uninitialized-message exception when it fails.
        Target result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Target buildPartial() {
        Target result = new Target(this, (byte) 0);
        // Every value is copied regardless, but each bit only if set here; e.g. after only
        // setCode(5) the result holds code 5 with mask 0x2, and type 0 with its bit clear, so it
        // reports no type.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.type = type;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.code = code;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.index = index;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.flags = flags;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.x = x;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.y = y;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final TargetBuilder clone() {
        // The copy passes through buildPartial and mergeFromTarget, so only fields whose bit is
        // set reach the new builder.
        return create().mergeFromTarget(buildPartial());
    }

    @Override
    public final TargetBuilder mergeFrom(Message other) {
        // Target instances take the typed merge below; any other message falls back to the base
        // builder's descriptor-driven merge.
        if (other instanceof Target) {
            return mergeFromTarget((Target) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final TargetBuilder mergeFromTarget(Target other) {
        // Reference comparison: merging the shared default instance is a no-op, and its unknown
        // fields are skipped as well.
        if (other == Target.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; absent ones keep their current
        // value and bit, so merging a Target holding only code 7 into a builder with type 2 and
        // code 1 gives type 2, code 7.
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasIndex()) {
            setIndex(other.getIndex());
        }
        if (other.hasFlags()) {
            setFlags(other.getFlags());
        }
        if (other.hasX()) {
            setX(other.getX());
        }
        if (other.hasY()) {
            setY(other.getY());
        }
        // Unknown fields read off the wire are carried into this builder too.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final TargetBuilder mergeFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Target parsedMessage = null;
        try {
            parsedMessage = Target.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept, so the finally block still merges
            // the fields read before the exception is rethrown; a clean parse merges the full
            // message.
            parsedMessage = (Target) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromTarget(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final int getType() {
        return type;
    }

    public final TargetBuilder setType(int value) {
        bitField0 |= 0x00000001;
        type = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearType() {
        // Clearing drops the presence bit and resets the value to 0, so hasType() becomes false
        // and getType() returns 0; the other clear methods follow the same pattern.
        bitField0 = (bitField0 & ~0x00000001);
        type = 0;
        onChanged();
        return this;
    }

    public final boolean hasCode() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getCode() {
        return code;
    }

    public final TargetBuilder setCode(int value) {
        bitField0 |= 0x00000002;
        code = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearCode() {
        bitField0 = (bitField0 & ~0x00000002);
        code = 0;
        onChanged();
        return this;
    }

    public final boolean hasIndex() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getIndex() {
        return index;
    }

    public final TargetBuilder setIndex(int value) {
        bitField0 |= 0x00000004;
        index = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearIndex() {
        bitField0 = (bitField0 & ~0x00000004);
        index = 0;
        onChanged();
        return this;
    }

    public final boolean hasFlags() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final int getFlags() {
        return flags;
    }

    public final TargetBuilder setFlags(int value) {
        bitField0 |= 0x00000008;
        flags = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearFlags() {
        bitField0 = (bitField0 & ~0x00000008);
        flags = 0;
        onChanged();
        return this;
    }

    public final boolean hasX() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final float getX() {
        return x;
    }

    public final TargetBuilder setX(float value) {
        bitField0 |= 0x00000010;
        x = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearX() {
        bitField0 = (bitField0 & ~0x00000010);
        x = 0F;
        onChanged();
        return this;
    }

    public final boolean hasY() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final float getY() {
        return y;
    }

    public final TargetBuilder setY(float value) {
        bitField0 |= 0x00000020;
        y = value;
        onChanged();
        return this;
    }

    public final TargetBuilder clearY() {
        bitField0 = (bitField0 & ~0x00000020);
        y = 0F;
        onChanged();
        return this;
    }

}
