/*
 * Immutable message with three string fields, name (1), token (2) and uid (3), each tracked by a
 * presence bit in bitField0. Instances are built by RouteBuilder.buildPartial, parsed by the
 * stream constructor that RouteParser calls, or taken as the shared default. Each string is held
 * as a String or a ByteString. Getters decode bytes and keep the String only for valid UTF-8,
 * while the byte accessors encode once and cache the result. getSerializedSize memoizes the total,
 * and writeTo writes the set fields in order 1, 2, 3, then unknown fields.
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
 * Connect request (index 3): the phone's name, token and uid.
 */
public final class Route extends GeneratedMessage
        implements RouteOrBuilder {
    /**
     * Shared empty instance created in the static block; RouteBuilder compares against it by
     * identity.
     */
    private static final Route DEFAULT_INSTANCE;
    /**
     * Returned by getParserForType; each parse builds a fresh Route from the stream.
     */
    public static Parser<Route> PARSER =
            new RouteParser();
    /**
     * One presence bit per field, in field order: 0x00000001 name, 0x00000002 token, 0x00000004 uid.
     */
    int bitField0;
    /**
     * Each of name, token and uid holds a String or a ByteString of the same text, switched by its
     * accessors.
     */
    Object name;
    Object token;
    Object uid;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cache stays valid because later changes only swap a field
     * between String and ByteString forms of the same bytes.
     */
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Route(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Only the unknown fields come from the builder here; RouteBuilder's buildPartial assigns
        // the values and bits directly afterwards.
        unknownFields = builder.getUnknownFields();
    }

    Route(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Route() {
        // Called only from the static block, which then runs initFields.
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Route(CodedInputStream input,
                   ExtensionRegistryLite extensionRegistry) {
        // Fields start as "", so a field missing from the stream reads as "" and its hasX returns
        // false.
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
                        // Any tag not matched below goes into unknownFields. This includes field 3
                        // sent with another wire type, such as tag 24 ((3 << 3) | 0).
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire
                    // type: (n << 3) | 2.
                    case 10: {
                        bitField0 |= 0x00000001;
                        // Raw bytes are stored without UTF-8 decoding; getName decodes them later.
                        // A repeated field keeps only its last occurrence.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        token = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        uid = input.readBytes();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                // Attaches the partly read Route to the exception, so callers can still recover
                // the fields read before the error.
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                // Other I/O failures are wrapped as InvalidProtocolBufferException with the same
                // message and the partial message attached.
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs whether or not parsing succeeded, so even a partial Route has an unknown-field
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Route(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Route getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Route getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static RouteBuilder newBuilder() {
        return RouteBuilder.create();
    }

    public static RouteBuilder newBuilder(Route prototype) {
        // Copies only the fields whose bits are set in the prototype into a fresh builder.
        return RouteBuilder.create().mergeFromRoute(prototype);
    }

    @Override
    public final RouteBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final RouteBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final RouteBuilder newBuilderForType(BuilderParent parent) {
        // Used by the base message class when a builder is needed under a parent builder.
        return new RouteBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Route> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.routeFieldAccessorTable
                .ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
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
            // The String replaces the bytes only when they are valid UTF-8; otherwise the bytes
            // are kept and decoded again on each call, so they reserialize unchanged.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String to UTF-8 once and stores the ByteString, so size and write calls reuse it.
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

    public final boolean hasUid() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final String getUid() {
        Object ref = uid;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // uid follows the same rule as name: the decoded String is cached only for valid
            // UTF-8.
            if (bs.isValidUtf8()) {
                uid = s;
            }
            return s;
        }
    }

    /**
     * Used only by getSerializedSize and writeTo, which call it when bit 0x4 is set.
     */
    private ByteString getUidBytes() {
        Object ref = uid;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            uid = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        name = "";
        token = "";
        uid = "";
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
        // Only fields with their bit set count toward the size.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getTokenBytes());
        }
        // Example: name "ab" set, token unset and uid "x" set gives (1 + 1 + 2) + (1 + 1 + 1) = 7
        // bytes, plus any unknown fields.
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getUidBytes());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // The return value is ignored; the call fills the size cache and converts the set fields
        // to their ByteString forms first.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTokenBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getUidBytes());
        }
        // Unknown fields follow the three known fields, so data kept from parsing is written back.
        unknownFields.writeTo(output);
    }

    static {
        // Has the empty unknown-field set and no presence bits, so every hasX on it returns false.
        DEFAULT_INSTANCE = new Route();
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
