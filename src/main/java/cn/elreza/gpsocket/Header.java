/*
 * Immutable message with no declared fields: everything it reads from the wire is kept in its
 * unknown field set and written back out unchanged. Instances come from the default instance made
 * in the static block, from HeaderBuilder via the builder constructor, or from the stream
 * constructor used by HeaderParser. Size and initialization results are cached in memo fields on
 * first call, which holds only because nothing in an instance changes after construction.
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
 * Search request (index 1). Carries no fields.
 */
public final class Header extends GeneratedMessage
        implements HeaderOrBuilder {
    private static final Header DEFAULT_INSTANCE;
    /**
     * Shared parser that HeaderBuilder.mergeFrom(CodedInputStream) reads through.
     */
    public static Parser<Header> PARSER =
            new HeaderParser();
    /**
     * -1 means not yet computed; 1 and 0 stand for true and false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards it holds the byte count.
     */
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Header(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Header(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private Header() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Header(CodedInputStream input,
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
                        // Every non-zero tag is unknown to this message, so its field is copied
                        // into unknownFields. A false return, as for an end-group tag, stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Parse errors are rethrown with this partly read message attached, so
            // HeaderBuilder.mergeFrom can still merge what was read. Plain IOExceptions are first
            // wrapped into InvalidProtocolBufferException for the same purpose.
            if (e instanceof InvalidProtocolBufferException) {
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on success and failure alike, so even the unfinished message handed out with an
            // exception has its final unknownFields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-visible entry point for HeaderParser. The extra byte only tells this overload apart
     * from the private one.
     */
    Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBuilder newBuilder() {
        return HeaderBuilder.create();
    }

    public static HeaderBuilder newBuilder(Header prototype) {
        return HeaderBuilder.create().mergeFromHeader(prototype);
    }

    @Override
    public final HeaderBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final HeaderBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final HeaderBuilder newBuilderForType(BuilderParent parent) {
        return new HeaderBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Header> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.headerFieldAccessorTable
                .ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // The cached answer is always true, since there are no required fields to check.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // Only unknown fields add to the size. For example, one unknown varint field with number 1
        // and value 5 costs one tag byte plus one value byte, giving 2.
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing, so later size queries return the memoized value.
        getSerializedSize();
        unknownFields.writeTo(output);
    }

    static {
        // Built with the no-argument constructor, so it carries an empty unknown field set.
        // HeaderBuilder.mergeFromHeader compares against this exact object to skip merging.
        DEFAULT_INSTANCE = new Header();
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
