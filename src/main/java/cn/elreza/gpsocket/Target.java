/*
 * Holds an immutable protobuf message with four int32 fields (type, code, index, flags) and two
 * float fields (x, y), each paired with a presence bit in bitField0. Instances come from
 * TargetBuilder through the builder constructor, from the parsing constructor used by
 * TargetParser, or are the shared default created in the static block. Parsing reads tag/value
 * pairs and sets a field's bit when its tag matches. getSerializedSize and writeTo then emit only
 * fields whose bit is set, in field-number order, followed by preserved unknown fields. Because
 * getters return zero for absent fields, the has methods are the only way to tell an explicit zero
 * from an unset value.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Input event (index 7): type, code, index and flags, plus the stick position x and y.
 */
public final class Target extends GeneratedMessage
        implements TargetOrBuilder {
    private static final Target DEFAULT_INSTANCE;
    public static Parser<Target> PARSER =
            new TargetParser();
    /**
     * One presence bit per field, in field order: 0x00000001 type, 0x00000002 code, 0x00000004 index, 0x00000008 flags, 0x00000010 x, 0x00000020 y.
     */
    int bitField0;
    /**
     * These values stay zero until set; the presence bit, not the value, decides whether a field
     * is written.
     */
    int type;
    int code;
    int index;
    int flags;
    float x;
    float y;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSize = -1;
    /**
     * Set once, either from the builder or at the end of parsing.
     */
    private final UnknownFieldSet unknownFields;

    private Target(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Target(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Target() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Target(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type; a later occurrence of the same tag
                // overwrites the earlier value.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unmatched tags, including a known field sent with an unexpected wire
                        // type, go to unknownFields; a false return ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = (1 << 3) | 0, which is field 1 as a varint; tags 16, 24 and 32 follow
                    // the same pattern for fields 2 to 4.
                    case 8: {
                        bitField0 |= 0x00000001;
                        type = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        code = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        index = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        flags = input.readInt32();
                        break;
                    }
                    // 45 = (5 << 3) | 5, which is field 5 as a 4-byte fixed32 float. A float sent
                    // as a varint, tag 40, would instead land in unknownFields.
                    case 45: {
                        bitField0 |= 0x00000010;
                        x = input.readFloat();
                        break;
                    }
                    // 53 = (6 << 3) | 5, which is field 6 as a fixed32 float.
                    case 53: {
                        bitField0 |= 0x00000020;
                        y = input.readFloat();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                // Attaching this instance lets a builder recover the fields parsed before the
                // failure.
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                // Other I/O failures are rewrapped as a protocol exception, so callers see one
                // exception type that carries the partial message.
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on failure too, so the unfinished message exposed through the exception has its
            // unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Target(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Target getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Target getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TargetBuilder newBuilder() {
        return TargetBuilder.create();
    }

    public static TargetBuilder newBuilder(Target prototype) {
        return TargetBuilder.create().mergeFromTarget(prototype);
    }

    @Override
    public final TargetBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final TargetBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final TargetBuilder newBuilderForType(BuilderParent parent) {
        return new TargetBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Target> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.targetFieldAccessorTable
                .ensureFieldAccessorsInitialized(Target.class, TargetBuilder.class);
    }

    public final boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final int getType() {
        return type;
    }

    public final boolean hasCode() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getCode() {
        return code;
    }

    public final boolean hasIndex() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getIndex() {
        return index;
    }

    public final boolean hasFlags() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean hasX() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final float getX() {
        return x;
    }

    public final boolean hasY() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final float getY() {
        return y;
    }

    private void initFields() {
        type = 0;
        code = 0;
        index = 0;
        flags = 0;
        x = 0F;
        y = 0F;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Cached after the first call; with no required fields the result is always true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: with type 1 and x 0.5 set, the size is 1 tag byte + 1 varint byte, plus 1 tag
        // byte + 4 float bytes, which is 7 bytes. A negative int32 such as flags -1 costs 11 bytes
        // because it is sign-extended to a 10-byte varint.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, type);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, code);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, index);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, flags);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeFloatSize(5, x);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeFloatSize(6, y);
        }
        size += unknownFields.getSerializedSize();
        // Caching holds because the fields never change after construction.
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Makes sure the memoized size exists before bytes are written; the returned value itself
        // is not used here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, type);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, code);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, index);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, flags);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeFloat(5, x);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeFloat(6, y);
        }
        // Unknown fields go after all known fields, so a round trip keeps them but may change
        // their position relative to the known ones.
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE = new Target();
        // Sets every field to zero while all presence bits stay clear, so the default instance
        // serializes to zero bytes.
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
