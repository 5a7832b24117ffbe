/*
 * Models one pad-protocol datagram as an immutable protobuf message: an int32 index at field 1 and
 * eleven optional nested messages at fields 2 to 12, each marked by a bit in bitField0. Messages
 * come from bytes through parseFrom and PARSER, or from EnvelopeBuilder through the builder
 * constructor. A message counts as initialized only when index is present and any present
 * stringPair or playerInfo is itself initialized. getSerializedSize and writeTo walk the fields in
 * number order, writing those whose bit is set, then append unknown fields kept from parsing.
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
 * One datagram of the pad protocol: index names the request or reply, and the nested message of that kind carries its data.
 */
public final class Envelope extends GeneratedMessage
        implements EnvelopeOrBuilder {
    /**
     * Shared instance with no bits set and every nested field at its own type's default;
     * getDefaultInstance returns it.
     */
    private static final Envelope DEFAULT_INSTANCE;
    public static Parser<Envelope> PARSER =
            new EnvelopeParser();
    /**
     * One presence bit per field, in field order: 0x00000001 index, 0x00000002 header, 0x00000004 payload, 0x00000008 route, 0x00000010 meta, 0x00000020 auth, 0x00000040 session, 0x00000080 target, 0x00000100 stringPair, 0x00000200 option, 0x00000400 limit, 0x00000800 playerInfo.
     */
    int bitField0;
    /**
     * The only field isInitialized requires; a message without it fails that check whatever its
     * nested fields hold.
     */
    int index;
    /**
     * Nested fields are never null: initFields sets each one to its type's default instance, and
     * parsing replaces it only when its tag appears.
     */
    Header header;
    Payload payload;
    Route route;
    Meta meta;
    Auth auth;
    Session session;
    Target target;
    StringPair stringPair;
    Option option;
    Limit limit;
    PlayerInfo playerInfo;
    /**
     * -1 means not yet checked, 0 failed and 1 passed; computed once because the message does not
     * change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first computed size is reused by writeTo and by outer
     * messages.
     */
    private int memoizedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * Only unknown fields are taken here; EnvelopeBuilder supplies the field values and bits.
     */
    private Envelope(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    Envelope(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    /**
     * Only used for DEFAULT_INSTANCE; nested fields stay null until the static block calls
     * initFields.
     */
    private Envelope() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private Envelope(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) {
        // Nested fields start as default instances, so a getter for a field absent from the stream
        // returns an empty message rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Field 1 arrives as tag 8, a varint; fields 2 to 12 are length-delimited, so
                // their tags are number × 8 + 2, giving 18, 26 and so on up to 98.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are stored in unknownFields so writeTo can emit them
                        // again; a false return ends the loop early.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        index = input.readInt32();
                        break;
                    }
                    case 18: {
                        // When header already appeared earlier in the stream, the earlier value
                        // becomes a builder, the newly read header is merged into it and the
                        // merged result replaces the field.
                        HeaderBuilder subBuilder = null;
                        if (((bitField0 & 0x00000002) == 0x00000002)) {
                            subBuilder = header.toBuilder();
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with Header.PARSER.
                        header = input.readMessage(Header.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromHeader(header);
                            header = subBuilder.buildPartial();
                        }
                        // The bit is set only after the read succeeds, so a failed first read of
                        // header leaves hasHeader false.
                        bitField0 |= 0x00000002;
                        break;
                    }
                    // Fields 3 to 12 below repeat the header steps with their own type, bit and
                    // tag.
                    case 26: {
                        PayloadBuilder subBuilder = null;
                        if (((bitField0 & 0x00000004) == 0x00000004)) {
                            subBuilder = payload.toBuilder();
                        }
                        payload = input.readMessage(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromPayload(payload);
                            payload = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    }
                    case 34: {
                        RouteBuilder subBuilder = null;
                        if (((bitField0 & 0x00000008) == 0x00000008)) {
                            subBuilder = route.toBuilder();
                        }
                        route = input.readMessage(Route.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromRoute(route);
                            route = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000008;
                        break;
                    }
                    case 42: {
                        MetaBuilder subBuilder = null;
                        if (((bitField0 & 0x00000010) == 0x00000010)) {
                            subBuilder = meta.toBuilder();
                        }
                        meta = input.readMessage(Meta.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMeta(meta);
                            meta = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000010;
                        break;
                    }
                    case 50: {
                        AuthBuilder subBuilder = null;
                        if (((bitField0 & 0x00000020) == 0x00000020)) {
                            subBuilder = auth.toBuilder();
                        }
                        auth = input.readMessage(Auth.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromAuth(auth);
                            auth = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000020;
                        break;
                    }
                    case 58: {
                        SessionBuilder subBuilder = null;
                        if (((bitField0 & 0x00000040) == 0x00000040)) {
                            subBuilder = session.toBuilder();
                        }
                        session = input.readMessage(Session.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromSession(session);
                            session = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000040;
                        break;
                    }
                    case 66: {
                        TargetBuilder subBuilder = null;
                        if (((bitField0 & 0x00000080) == 0x00000080)) {
                            subBuilder = target.toBuilder();
                        }
                        target = input.readMessage(Target.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromTarget(target);
                            target = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000080;
                        break;
                    }
                    case 74: {
                        StringPairBuilder subBuilder = null;
                        if (((bitField0 & 0x00000100) == 0x00000100)) {
                            subBuilder = stringPair.toBuilder();
                        }
                        stringPair = input.readMessage(StringPair.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromStringPair(stringPair);
                            stringPair = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000100;
                        break;
                    }
                    case 82: {
                        OptionBuilder subBuilder = null;
                        if (((bitField0 & 0x00000200) == 0x00000200)) {
                            subBuilder = option.toBuilder();
                        }
                        option = input.readMessage(Option.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromOption(option);
                            option = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000200;
                        break;
                    }
                    case 90: {
                        LimitBuilder subBuilder = null;
                        if (((bitField0 & 0x00000400) == 0x00000400)) {
                            subBuilder = limit.toBuilder();
                        }
                        limit = input.readMessage(Limit.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromLimit(limit);
                            limit = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000400;
                        break;
                    }
                    case 98: {
                        PlayerInfoBuilder subBuilder = null;
                        if (((bitField0 & 0x00000800) == 0x00000800)) {
                            subBuilder = playerInfo.toBuilder();
                        }
                        playerInfo = input.readMessage(PlayerInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo);
                            playerInfo = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000800;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Attaching this partly filled message lets a caller recover the fields read before
            // the error.
            if (e instanceof InvalidProtocolBufferException) {
                throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
            }
            // Other I/O failures are wrapped so callers see one exception type that also carries
            // the unfinished message.
            if (e instanceof IOException) {
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(e);
        } finally {
            // Runs on success and on failure, so any unfinished message handed out already holds
            // the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level entry to the private stream constructor; the byte only makes the signature
     * distinct.
     */
    Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Envelope getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes a whole datagram held in one byte array; input that cannot be parsed surfaces as
     * InvalidProtocolBufferException.
     */
    public static Envelope parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Lets EnvelopeBuilder, which is not nested here, read GeneratedMessage.alwaysUseFieldBuilders.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The builders are top-level classes here, so they cannot name the protected
     * GeneratedMessage.BuilderParent; their constructors take the parent as an Object and cast it
     * through this.
     */
    static GeneratedMessage.BuilderParent parent(Object parent) {
        // A null argument passes through as null; any object that is not a BuilderParent raises
        // ClassCastException.
        return (GeneratedMessage.BuilderParent) parent;
    }

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.create();
    }

    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        // The new builder receives only the fields present in prototype, plus its unknown fields.
        return EnvelopeBuilder.create().mergeFromEnvelope(prototype);
    }

    @Override
    public final EnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final EnvelopeBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final EnvelopeBuilder newBuilderForType(BuilderParent parent) {
        // Used when the library needs a builder tied to a parent builder, which then receives this
        // builder's change notices.
        return new EnvelopeBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<Envelope> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.envelopeFieldAccessorTable
                .ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
    }

    public final boolean hasIndex() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final int getIndex() {
        return index;
    }

    public final boolean hasHeader() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Returns Header's default instance, never null, when the field is absent; hasHeader tells the
     * two cases apart.
     */
    public final Header getHeader() {
        return header;
    }

    public final boolean hasPayload() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final Payload getPayload() {
        return payload;
    }

    public final boolean hasRoute() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final Route getRoute() {
        return route;
    }

    public final boolean hasMeta() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final Meta getMeta() {
        return meta;
    }

    public final boolean hasAuth() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final Auth getAuth() {
        return auth;
    }

    public final boolean hasSession() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public final Session getSession() {
        return session;
    }

    public final boolean hasTarget() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public final Target getTarget() {
        return target;
    }

    public final boolean hasStringPair() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public final StringPair getStringPair() {
        return stringPair;
    }

    public final boolean hasOption() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    public final Option getOption() {
        return option;
    }

    public final boolean hasLimit() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    public final Limit getLimit() {
        return limit;
    }

    public final boolean hasPlayerInfo() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    public final PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    /**
     * Sets values only; bitField0 is left untouched, so these defaults never count as present.
     */
    private void initFields() {
        index = 0;
        header = Header.getDefaultInstance();
        payload = Payload.getDefaultInstance();
        route = Route.getDefaultInstance();
        meta = Meta.getDefaultInstance();
        auth = Auth.getDefaultInstance();
        session = Session.getDefaultInstance();
        target = Target.getDefaultInstance();
        stringPair = StringPair.getDefaultInstance();
        option = Option.getDefaultInstance();
        limit = Limit.getDefaultInstance();
        playerInfo = PlayerInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // A missing index fails at once, and the cached 0 makes later calls return false without
        // rechecking.
        if (!hasIndex()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Only stringPair and playerInfo are checked, and only when present; the other nested
        // fields are not consulted.
        if (hasStringPair()) {
            if (!getStringPair().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasPlayerInfo()) {
            if (!getPlayerInfo().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Example: index 300 needs a two-byte varint plus one tag byte, 3 bytes; a negative
            // index costs 11.
            size += CodedOutputStream.computeInt32Size(1, index);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // A nested message costs its tag byte, a varint length and its own size: a header of 4
            // bytes adds 1 + 1 + 4 = 6.
            size += CodedOutputStream.computeMessageSize(2, header);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(3, payload);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeMessageSize(4, route);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeMessageSize(5, meta);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeMessageSize(6, auth);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeMessageSize(7, session);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeMessageSize(8, target);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeMessageSize(9, stringPair);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeMessageSize(10, option);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeMessageSize(11, limit);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeMessageSize(12, playerInfo);
        }
        // Unknown fields kept from parsing count too, since writeTo writes them out.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSize before writing; writeMessage asks each nested message for its size to
        // write the length prefix, and those sizes are memoized too.
        getSerializedSize();
        // A field with its bit set is written even when it holds only its default value.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, index);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, header);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, payload);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, route);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, meta);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, auth);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, session);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeMessage(8, target);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, stringPair);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeMessage(10, option);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeMessage(11, limit);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeMessage(12, playerInfo);
        }
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE = new Envelope();
        // Replaces the null nested fields of the shared default with each type's default instance
        // while its bitField0 stays 0.
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
