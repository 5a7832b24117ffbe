/*
 * Immutable message with two string fields, name (field 1) and token (field 2), each tracked by a
 * presence bit. Instances come from PayloadBuilder.buildPartial, from the stream constructor that
 * PayloadParser calls, or as the shared default instance. Each string is stored as a String or a
 * ByteString and converted lazily. Getters decode bytes to a String, while serialization encodes
 * to a ByteString and caches it. getSerializedSize memoizes the size, and writeTo calls it before
 * writing the set fields in field-number order, followed by unknown fields.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Search reply (index 2): the box's name and token.
 */
public final class Payload extends GeneratedMessage
        implements PayloadOrBuilder {
    /**
     * Shared empty instance set up in the static block; builders compare against it by identity to
     * skip a merge.
     */
    private static final Payload DEFAULT_INSTANCE;
    /**
     * Used by getParserForType and by PayloadBuilder.mergeFrom; each parse builds a fresh Payload
     * from the stream.
     */
    public static Parser<Payload> PARSER =
            new PayloadParser();
    /**
     * One presence bit per field, in field order: 0x00000001 name, 0x00000002 token.
     */
    int bitField0;
    /**
     * Holds a String or a ByteString of the same text; the accessors swap between the two forms on
     * demand.
     */
    Object name;
    Object token;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cache stays valid because later changes only swap a field
     * between String and ByteString forms of the same bytes. getName keeps a String only for valid
     * UTF-8, which preserves this.
     */
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Payload(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes the builder's unknown fields here; the builder's buildPartial then assigns the
        // field values and bits directly.
        unknownFields = builder.getUnknownFields();
    }

    Payload(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Payload() {
        // Called only from the static block, which fills the fields with initFields.
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Payload(CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry) {
        // Fields start as empty strings, so a field absent from the stream reads as "" and hasX
        // returns false.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag is kept in unknownFields rather than dropped. This
                        // includes field 1 or 2 sent with another wire type, such as tag 8.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2) and tag
                    // 18 is field 2 ((2 << 3) | 2). The bytes are stored undecoded until a getter
                    // reads them.
                    case 10: {
                        bitField0 |= 0x00000001;
                        // If field 1 appears twice, the later value overwrites the earlier one.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        token = input.readBytes();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                // The partly filled message is attached to the exception, so
                // PayloadBuilder.mergeFrom can still merge whatever was read before the error.
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                // Any other I/O failure is wrapped as an InvalidProtocolBufferException with the
                // same message and the partial message attached.
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on failure too, so a partial message handed out with an exception still has its
            // unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Payload(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Payload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        // Copies only the prototype fields whose bits are set into a fresh builder.
        return PayloadBuilder.create().mergeFromPayload(prototype);
    }

    @Override
    public final PayloadBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final PayloadBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final PayloadBuilder newBuilderForType(BuilderParent parent) {
        return new PayloadBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Payload> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.payloadFieldAccessorTable
                .ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Bytes are decoded on every call until they prove valid UTF-8; only then is the
            // String cached, so invalid bytes are kept for exact reserialization.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String to UTF-8 once and caches the ByteString, so later size and write calls
     * reuse it.
     */
    private ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getToken() {
        Object ref = token;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                token = s;
            }
            return s;
        }
    }

    private ByteString getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        name = "";
        token = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // No field is required, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Only fields with their bit set count, so a name set to "" adds 2 bytes (tag and zero
        // length) while an unset name adds nothing.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Example: a name of "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getTokenBytes());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // The return value is ignored; the call fills the size cache and turns the string fields
        // into their ByteString forms before writing.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTokenBytes());
        }
        // Unknown fields go last, after the known fields in field-number order.
        unknownFields.writeTo(output);
    }

    static {
        // Built without a builder, so it has the empty unknown-field set and both presence bits
        // are clear.
        DEFAULT_INSTANCE = new Payload();
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as it is and the declared
        // RuntimeException is never returned; callers write throw sneakyThrow(...) only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
