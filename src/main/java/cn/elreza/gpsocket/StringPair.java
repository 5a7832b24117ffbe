/*
 * Immutable message with a name at field 1 and a value at field 2, where isInitialized requires
 * only the name. Instances come from the stream-reading constructor run by StringPairParser, from
 * the builder constructor followed by direct field writes in StringPairBuilder.buildPartial, or
 * from the static block that makes the default instance. Presence lives in bitField0, and each
 * string is held as String or ByteString and converted lazily, with the conversion cached where
 * the code allows. isInitialized and getSerializedSize compute once and reuse their answers.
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

public final class StringPair extends GeneratedMessage
        implements StringPairOrBuilder {
    /**
     * Assigned once in the static block; newBuilder and mergeFromStringPair compare against it by
     * identity.
     */
    private static final StringPair DEFAULT_INSTANCE;
    /**
     * Used by getParserForType and StringPairBuilder.mergeFromStream; each parse runs the
     * stream-reading constructor.
     */
    public static Parser<StringPair> PARSER =
            new StringPairParser();
    /**
     * Bit 0x1 marks name present and 0x2 marks value; the parsing constructor and
     * StringPairBuilder.buildPartial write it directly.
     */
    int bitField0;
    /**
     * Each field holds either a String or a ByteString. The byte getters below replace a String
     * with its ByteString on first use.
     */
    Object name;
    Object value;
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the stored total is returned from then on.
     */
    private int memoizedSize = -1;
    /**
     * Leaves name, value and bitField0 for the caller to fill; StringPairBuilder.buildPartial does
     * so right after construction.
     */
    private StringPair(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * The unused byte only gives this package-visible entry a signature distinct from the private
     * constructor.
     */
    StringPair(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private StringPair(CodedInputStream input,
                       ExtensionRegistryLite extensionRegistry) {
        // Runs before reading so a field missing from the input still holds an empty String rather
        // than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs (field number << 3) | wire type: 10 is field 1 and 18 is field 2,
                // both length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Case order inside a switch does not affect matching, so this default handles
                    // only tags other than 0, 10 and 18, keeping them in unknownFields; a false
                    // return stops reading.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        // The raw bytes are stored without UTF-8 checking; getName decodes them on
                        // demand.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        value = input.readBytes();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // InvalidProtocolBufferException is rethrown with this partly filled message attached. A plain IOException is
            // first wrapped in a new InvalidProtocolBufferException.
            if (e instanceof InvalidProtocolBufferException) {
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on success and failure alike, so a partly parsed message attached to a thrown
            // exception still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    StringPair(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    /**
     * Final; each constructor assigns it exactly once.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used only by the static block to make the default instance.
     */
    private StringPair() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lets StringPairBuilder, which is not nested here, read GeneratedMessage.alwaysUseFieldBuilders.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static StringPairBuilder newBuilder() {
        return StringPairBuilder.create();
    }

    /**
     * A default prototype yields a plain new builder, since mergeFromStringPair returns early on
     * it.
     */
    public static StringPairBuilder newBuilder(StringPair prototype) {
        return StringPairBuilder.create().mergeFromStringPair(prototype);
    }

    public final StringPairBuilder toBuilder() {
        return StringPairBuilder.create().mergeFromStringPair(this);
    }

    @Override
    protected final StringPairBuilder newBuilderForType(BuilderParent parent) {
        // Builder attached to parent, for use as a nested field builder.
        return new StringPairBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<StringPair> getParserForType() {
        return PARSER;
    }

    /**
     * Only name is required; the answer is stored in memoizedIsInitialized on first call.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sums tag, length prefix and bytes per present field plus unknown fields. Example: name "ab"
     * alone with no unknown fields gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * The first call replaces a String with its ByteString and stores it back, so later calls return
     * that same object.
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

    /**
     * A ByteString is decoded each time until it proves valid UTF-8; only then is the String
     * stored back, so invalid input keeps its original bytes for reserialization instead of the
     * replacement characters decoding produced.
     */
    public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    public final boolean hasValue() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Same String-to-ByteString caching as getNameBytes, for field 2.
     */
    private ByteString getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            value = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same decoding and conditional caching as getName, for value.
     */
    public final String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value = s;
            }
            return s;
        }
    }

    /**
     * Gives both fields a non-null String for the parsing constructor and the default instance.
     */
    private void initFields() {
        name = "";
        value = "";
    }

    @Override
    public final StringPairBuilder newBuilderForType() {
        return StringPairBuilder.create();
    }

    @Override
    public final StringPair getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.stringPairFieldAccessorTable
                .ensureFieldAccessorsInitialized(StringPair.class, StringPairBuilder.class);
    }

    /**
     * Writes present fields in field-number order, then unknown fields, matching the layout
     * getSerializedSize measured.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSize before any bytes are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getValueBytes());
        }
        unknownFields.writeTo(output);
    }


    static {
        // The default instance is built without a builder and then given default field values. No
        // presence bits are set, so isInitialized() on it is false.
        DEFAULT_INSTANCE = new StringPair();
        DEFAULT_INSTANCE.initFields();
    }


    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the parsing constructor throw InvalidProtocolBufferException, a checked exception,
        // from a constructor that declares none.
        throw (T) thrown;
    }
}
