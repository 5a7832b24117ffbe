/*
 * Holds one optional 32-bit integer, position, as an immutable protocol buffer message whose
 * presence is tracked by one bit. Instances come from three places: LimitBuilder.buildPartial
 * through the builder constructor, LimitParser through the stream constructor that reads field 1
 * tags, and the static block that makes the default instance. getSerializedSize and writeTo emit
 * field 1 only when its bit is set, then any unknown fields kept from parsing. The size is cached
 * after the first call because the message is not changed once built.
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
 * Start game request (index 10): position of the game in the list.
 */
public final class Limit extends GeneratedMessage
        implements LimitOrBuilder {
    /**
     * Shared empty message with no presence bit set; LimitBuilder.mergeFromLimit compares against
     * it by identity to skip a merge that would add nothing.
     */
    private static final Limit DEFAULT_INSTANCE;
    public static Parser<Limit> PARSER =
            new LimitParser();
    /**
     * One presence bit per field, in field order: 0x00000001 position.
     */
    int bitField0;
    int position;
    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSize = -1;
    /**
     * Fields read from the wire whose tags this class does not handle; writeTo writes them back
     * unchanged so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;

    private Limit(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Limit(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Limit() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Limit(CodedInputStream input,
                   ExtensionRegistryLite extensionRegistry) {
        // Sets position to 0 so an absent field reads as 0.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are stored in unknownFields; a false return means an
                        // end-group tag was reached, which also ends parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later occurrence
                    // overwrites an earlier one, so the last value wins; the case's place after
                    // default does not change how the switch matches.
                    case 8: {
                        bitField0 |= 0x00000001;
                        position = input.readInt32();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Attaches the partly filled message so a caller such as LimitBuilder.mergeFrom can
            // keep the fields read before the error.
            if (e instanceof InvalidProtocolBufferException) {
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying the
            // partial message.
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on success and on failure, so even the partial message attached to an exception
            // has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Limit(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Limit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Limit getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static LimitBuilder newBuilder() {
        return LimitBuilder.create();
    }

    public static LimitBuilder newBuilder(Limit prototype) {
        return LimitBuilder.create().mergeFromLimit(prototype);
    }

    @Override
    public final LimitBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final LimitBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final LimitBuilder newBuilderForType(BuilderParent parent) {
        return new LimitBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Limit> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.limitFieldAccessorTable
                .ensureFieldAccessorsInitialized(Limit.class, LimitBuilder.class);
    }

    public final boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final int getPosition() {
        return position;
    }

    private void initFields() {
        position = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Limit has no required fields, so the check always ends true; the memo only saves
        // repeated calls.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // One tag byte plus the varint of position: 5 gives 2 bytes, while a negative value is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream.computeInt32Size(1, position);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, position);
        }
        unknownFields.writeTo(output);
    }

    static {
        // The no-argument constructor sets no fields, so initFields runs here to give the default
        // its zero value.
        DEFAULT_INSTANCE = new Limit();
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
