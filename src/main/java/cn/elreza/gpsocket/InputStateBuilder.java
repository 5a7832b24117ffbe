/*
 * Mutable builder for InputState with six fields, each paired with a presence bit in bitField0:
 * name 0x01, type 0x02, code 0x04, index 0x08, flags 0x10 and count 0x20. Setters set the bit and
 * call onChanged, and clearers reset both the bit and the value. The mergeFrom overloads copy only
 * the fields the source marks present. buildPartial moves the values and matching bits into a new
 * InputState, and build refuses to return one unless all six bits are set.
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
 * Builder for InputState. It uses the same presence bits as InputState.
 */
public final class InputStateBuilder extends GeneratedMessage.Builder<InputStateBuilder>
        implements InputStateOrBuilder {
    /**
     * A set bit means the field was set or merged explicitly, whatever its value; setType(0) still
     * sets bit 0x02.
     */
    private int bitField0;
    /**
     * Holds either a String or a ByteString; getName turns a ByteString into a String on first
     * read and caches the result.
     */
    private Object name = "";
    private int type;
    private int code;
    private int index;
    private int flags;
    private int count;

    InputStateBuilder() {
    }

    private InputStateBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    InputStateBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static InputStateBuilder newBuilder() {
        return new InputStateBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.inputStateDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.inputStateAccessorTable
                .ensureFieldAccessorsInitialized(InputState.class, InputStateBuilder.class);
    }

    @Override
    public final InputState getDefaultInstanceForType() {
        return InputState.getDefaultInstance();
    }

    @Override
    public final InputState build() {
        InputState result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final InputState buildPartial() {
        InputState result = new InputState(this, (byte) 0);
        // Values are copied unconditionally, but only the set bits travel, so an unset field
        // arrives holding its default with has false. Example: after only setName and setCount,
        // bitField0 is 0x21, the result's bitField0 is 0x21, and result.type is 0.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.type = type;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.code = code;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.index = index;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.flags = flags;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.count = count;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final InputStateBuilder clone() {
        // Snapshot then merge: only fields whose bits are set are copied back, and unset fields
        // already hold their defaults in the fresh builder, so the clone matches in both bits and
        // values.
        return newBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final InputStateBuilder mergeFrom(Message other) {
        if (other instanceof InputState) {
            return mergeFrom((InputState) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final InputStateBuilder mergeFrom(InputState other) {
        // Identity shortcut for the shared default instance.
        if (other == InputState.getDefaultInstance()) return this;
        if (other.hasName()) {
            // Copies the stored form directly instead of calling setName, so a ByteString value is
            // kept as is and decoded later by getName.
            bitField0 |= 0x00000001;
            name = other.name;
            onChanged();
        }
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
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // All six fields must be present, and checking stops at the first missing one. For
        // example, with everything set except count this returns false, and build then throws.
        if (!hasName()) {
            return false;
        }
        if (!hasType()) {
            return false;
        }
        if (!hasCode()) {
            return false;
        }
        if (!hasIndex()) {
            return false;
        }
        if (!hasFlags()) {
            return false;
        }
        if (!hasCount()) {
            return false;
        }
        return true;
    }

    @Override
    public final InputStateBuilder mergeFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
        InputState parsedMessage = null;
        try {
            parsedMessage = InputState.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Fields read before the error are still merged in the finally block, then the
            // exception propagates.
            parsedMessage = (InputState) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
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
            // Decodes a ByteString once and writes the String back into the field so later calls
            // skip the decode.
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final InputStateBuilder setName(String value) {
        // Null is rejected before any state changes, so a failed call leaves bit 0x01 and the old
        // name intact.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default instance's name rather than a literal, which keeps the builder and
        // message defaults in step.
        name = InputState.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getType() {
        return type;
    }

    public final InputStateBuilder setType(int value) {
        // Setting 0 still marks the field present; only clearType removes the bit.
        bitField0 |= 0x00000002;
        type = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearType() {
        bitField0 = (bitField0 & ~0x00000002);
        type = 0;
        onChanged();
        return this;
    }

    public final boolean hasCode() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getCode() {
        return code;
    }

    public final InputStateBuilder setCode(int value) {
        bitField0 |= 0x00000004;
        code = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearCode() {
        bitField0 = (bitField0 & ~0x00000004);
        code = 0;
        onChanged();
        return this;
    }

    public final boolean hasIndex() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final int getIndex() {
        return index;
    }

    public final InputStateBuilder setIndex(int value) {
        bitField0 |= 0x00000008;
        index = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearIndex() {
        bitField0 = (bitField0 & ~0x00000008);
        index = 0;
        onChanged();
        return this;
    }

    public final boolean hasFlags() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final int getFlags() {
        return flags;
    }

    public final InputStateBuilder setFlags(int value) {
        bitField0 |= 0x00000010;
        flags = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearFlags() {
        bitField0 = (bitField0 & ~0x00000010);
        flags = 0;
        onChanged();
        return this;
    }

    public final boolean hasCount() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final int getCount() {
        return count;
    }

    public final InputStateBuilder setCount(int value) {
        bitField0 |= 0x00000020;
        count = value;
        onChanged();
        return this;
    }

    public final InputStateBuilder clearCount() {
        // Masking with ~0x20 clears only the count bit. For example, 0x3F becomes 0x1F, and the
        // other five fields stay present.
        bitField0 = (bitField0 & ~0x00000020);
        count = 0;
        onChanged();
        return this;
    }

}
