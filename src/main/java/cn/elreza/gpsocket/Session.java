/*
 * Holds an immutable protobuf message with a string token (field 1) and an int32 reason (field 2),
 * each with a presence bit in bitField0. Instances come from SessionBuilder.buildPartial, from the
 * parsing constructor called by SessionParser, or are the shared default built in the static
 * block. The token is stored as a String or a ByteString and is converted lazily in whichever
 * direction a caller needs. Serialization reads the presence bits, so only fields that were set or
 * parsed are written, followed by any unknown fields kept from parsing; the size is computed once
 * and memoized.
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
 * Quit reply (index 6): token and reason.
 */
public final class Session extends GeneratedMessage
        implements SessionOrBuilder {
    private static final Session DEFAULT_INSTANCE;
    public static Parser<Session> PARSER =
            new SessionParser();
    /**
     * One presence bit per field, in field order: 0x00000001 token, 0x00000002 reason.
     */
    int bitField0;
    /**
     * Holds a String or a ByteString; parsing stores raw bytes, and the getters swap in the other
     * form on demand.
     */
    Object token;
    int reason;
    /**
     * -1 means not yet computed; any other value is the cached answer.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Session(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Session(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Session() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Session(CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry) {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag, including field 1 or 2 sent with a different wire type,
                        // is kept in unknownFields; a false return ends the loop just as tag 0
                        // does.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. The
                    // bytes stay undecoded, and a repeated tag overwrites the earlier value.
                    case 10: {
                        bitField0 |= 0x00000001;
                        token = input.readBytes();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0, a varint: (2 << 3) | 0 = 16.
                    case 16: {
                        bitField0 |= 0x00000002;
                        reason = input.readInt32();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                // Attaching this instance to the exception lets a builder's mergeFrom recover the
                // fields read so far.
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on success and on failure alike, so a partially parsed instance handed out
            // through the exception still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Session(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Session getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Session getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static SessionBuilder newBuilder() {
        return SessionBuilder.create();
    }

    public static SessionBuilder newBuilder(Session prototype) {
        return SessionBuilder.create().mergeFromSession(prototype);
    }

    @Override
    public final SessionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final SessionBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final SessionBuilder newBuilderForType(BuilderParent parent) {
        return new SessionBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Session> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.sessionFieldAccessorTable
                .ensureFieldAccessorsInitialized(Session.class, SessionBuilder.class);
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getToken() {
        Object ref = token;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The String is cached only when the bytes are valid UTF-8; otherwise the raw bytes
            // are kept, so re-serializing writes them back unchanged.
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
            // Caches the encoded form, so repeated size and write calls encode the String only
            // once.
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasReason() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final int getReason() {
        return reason;
    }

    private void initFields() {
        token = "";
        reason = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // No field is required, so the answer is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: token "ab" and reason 5 give 1 tag byte + 1 length byte + 2 bytes, plus 1 tag
        // byte + 1 varint byte, which is 6 bytes before unknown fields. A negative reason is
        // sign-extended to a 10-byte varint.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getTokenBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, reason);
        }
        size += unknownFields.getSerializedSize();
        // Caching holds because the message never changes after construction.
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes the size before writing; the fields follow in field-number order,
        // then the unknown fields.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getTokenBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, reason);
        }
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE = new Session();
        // Without this the default instance's token would stay null and getToken would throw on
        // it.
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
