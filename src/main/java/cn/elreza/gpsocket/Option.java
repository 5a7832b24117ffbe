/*
 * Immutable protocol buffer message with two optional text fields, token and body, and an optional
 * 32-bit integer, type, each tracked by a presence bit. OptionParser's stream constructor reads
 * tags 10, 18 and 24 and keeps text as raw bytes, while the builder constructor takes fields
 * filled in directly. Text fields switch between String and ByteString as they are read or
 * serialized, caching the last form produced. getSerializedSize caches its count and writeTo emits
 * only set fields in field order, followed by unknown fields kept from parsing.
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
 * Game list reply (index 9): token, a JSON body of at most four games and the batch type (1 first, 2 later).
 */
public final class Option extends GeneratedMessage
        implements OptionOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType.
     */
    private static final Option DEFAULT_INSTANCE;
    public static Parser<Option> PARSER =
            new OptionParser();
    /**
     * One presence bit per field, in field order: 0x00000001 token, 0x00000002 body, 0x00000004 type.
     */
    int bitField0;
    /**
     * Holds a String or a ByteString, starting as empty text; getToken and getTokenBytes convert
     * it as needed.
     */
    Object token;
    Object body;
    int type;
    /**
     * Memo for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cache holds because the encoded bytes do not
     * change after construction.
     */
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Option(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Option(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Option() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Option(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
        // Defaults come first so absent fields read as empty text and 0.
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
                        // Unknown tags are kept in unknownFields; a false return, at an end-group
                        // tag, ends parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        // Tag 10 is field 1, length-delimited; a later occurrence replaces an
                        // earlier one.
                        token = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        body = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                    case 24: {
                        bitField0 |= 0x00000004;
                        type = input.readInt32();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                // Attaches the partial message so callers can keep the fields read before the
                // failure.
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs whether parsing ends normally or by exception, so a partial message also has
            // its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Option(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Option getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Option getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static OptionBuilder newBuilder() {
        return OptionBuilder.create();
    }

    public static OptionBuilder newBuilder(Option prototype) {
        return OptionBuilder.create().mergeFromOption(prototype);
    }

    @Override
    public final OptionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final OptionBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final OptionBuilder newBuilderForType(BuilderParent parent) {
        return new OptionBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Option> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.optionFieldAccessorTable
                .ensureFieldAccessorsInitialized(Option.class, OptionBuilder.class);
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getToken() {
        Object ref = token;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Raw bytes from the wire; the decoded String is cached only when the bytes are valid
            // UTF-8, otherwise each call decodes again and the original bytes stay for writing.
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
            // Replaces the String with its UTF-8 bytes so later size and write calls reuse them.
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasBody() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getBody() {
        Object ref = body;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Same rule as getToken: the String replaces the bytes only for valid UTF-8.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                body = s;
            }
            return s;
        }
    }

    private ByteString getBodyBytes() {
        Object ref = body;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            body = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getType() {
        return type;
    }

    private void initFields() {
        token = "";
        body = "";
        type = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // There are no required fields, so this always returns true.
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
            size += CodedOutputStream.computeBytesSize(1, getTokenBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Tag, varint length and the body bytes: a 200-byte body needs 1 + 2 + 200 = 203, as a
            // length of 200 takes two varint bytes.
            size += CodedOutputStream.computeBytesSize(2, getBodyBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // One tag byte plus the varint of type: a value of 1 or 2 gives 2 bytes in total.
            size += CodedOutputStream.computeInt32Size(3, type);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size first, which also turns both text fields into bytes.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getTokenBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getBodyBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, type);
        }
        unknownFields.writeTo(output);
    }

    static {
        // initFields runs here because the no-argument constructor leaves token and body null.
        DEFAULT_INSTANCE = new Option();
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
