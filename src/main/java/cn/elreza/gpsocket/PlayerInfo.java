/*
 * Protocol Buffers message with two required fields: a name (field 1, length-delimited) and a
 * player id (field 2, int32). PlayerInfoBuilder fills new instances in buildPartial, and
 * PlayerInfoParser builds them from a stream through the parsing constructor. bitField records
 * which fields are present, and only present fields are sized and written. The name is held as
 * either a String or a ByteString and is converted lazily in both directions. The initialization
 * check and the encoded size are each computed once and then memoized.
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

public final class PlayerInfo extends GeneratedMessage implements PlayerInfoOrBuilder {

    /**
     * Shared parser. AbstractParser's parseFrom methods end up in the stream constructor through
     * PlayerInfoParser.
     */
    public static Parser<PlayerInfo> PARSER =
            new PlayerInfoParser();
    /**
     * Has an empty name, id 0 and no presence bits. PlayerInfoBuilder.mergeFrom treats it as a
     * source with nothing to merge.
     */
    private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
    /**
     * Holds fields with tags other than 10 and 16, so writeTo can re-emit them unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed. After the first call, isInitialized() stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first call, getSerializedSize() stores the encoded size here.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 marks the name as present and bit 2 marks the player id. Presence depends only on
     * these bits, never on the stored values.
     */
    int bitField;
    /**
     * Either a String or a ByteString. getName and getNameBytes replace one form with the other
     * when they convert.
     */
    Object name;
    int playerId;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.initFields();
    }

    private PlayerInfo() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private PlayerInfo(GeneratedMessage.Builder<?> builder) {
        // Only the unknown fields come from the builder; buildPartial sets name, playerId and
        // bitField afterwards.
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible forwarder, so PlayerInfoBuilder can reach the private constructor from
     * outside this class; the byte only selects the overload.
     */
    PlayerInfo(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private PlayerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        boolean done = false;
        try {
            // Absent fields must read as "" and 0, so the defaults are set before any field is
            // parsed.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    // Each tag is (field number << 3) | wire type. readTag returns 0 at the end of
                    // input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // parseUnknownField keeps an unrecognized field and returns false on
                            // an end-group tag, which ends this message.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            else {
                                done = true;
                                break;
                            }
                        // 10 is field 1 with wire type 2 (1 << 3 | 2). The bytes stay a ByteString
                        // until getName decodes them.
                        case 10:
                            bitField |= 1;
                            name = input.readBytes();
                            break;
                        // 16 is field 2 with wire type 0, a varint (2 << 3 | 0).
                        case 16:
                            bitField |= 2;
                            playerId = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so callers such as
                // PlayerInfoBuilder.mergeFromStream can keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in the same way, with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so an unfinished message also carries the
                // unknown fields read before the error.
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Passes the original exception on unchanged, even though this constructor declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-visible forwarder used by PlayerInfoParser.
     */
    PlayerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    /**
     * Lets PlayerInfoBuilder, which is not nested here, read GeneratedMessage.alwaysUseFieldBuilders.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static PlayerInfoBuilder newBuilder() {
        return new PlayerInfoBuilder();
    }

    public static PlayerInfoBuilder newBuilder(PlayerInfo prototype) {
        // Copies only the fields that are present in the prototype.
        return new PlayerInfoBuilder().mergeFrom(prototype);
    }

    /**
     * Encodes a String name as UTF-8 once and stores the ByteString back into name, so later size
     * and write calls reuse it.
     */
    private ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString bytes =
                    ByteString.copyFromUtf8((String) ref);
            name = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Protocol Buffers defaults for absent fields.
     */
    private void initFields() {
        name = "";
        playerId = 0;
    }

    public static PlayerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final PlayerInfoBuilder newBuilderForType(BuilderParent parent) {
        return new PlayerInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // On the first call this memoizes the size and turns a String name into a ByteString, so
        // the write below does not encode the name again.
        getSerializedSize();
        // Fields are written in field-number order, and only when their presence bit is set.
        if ((bitField & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField & 2) == 2) {
            output.writeInt32(2, playerId);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.playerInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(PlayerInfo.class, PlayerInfoBuilder.class);
    }

    @Override
    public final Parser<PlayerInfo> getParserForType() {
        return PARSER;
    }

    public final boolean hasName() {
        return ((bitField & 1) == 1);
    }

    /**
     * Decodes a ByteString name and caches the String only when the bytes are valid UTF-8. Invalid
     * bytes are kept for re-serialization, and each call decodes them again.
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

    public final boolean hasPlayerId() {
        return ((bitField & 2) == 2);
    }

    public final int getPlayerId() {
        return playerId;
    }

    public final PlayerInfoBuilder toBuilder() {
        return new PlayerInfoBuilder().mergeFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        // Both fields are required. For example, a message with a name but no player id gives
        // false; build and AbstractParser.parseFrom use this check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPlayerId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all. Player id
        // 5 costs 2 bytes, so the total is 6. A negative id such as -1 takes a 10-byte varint, 11
        // bytes with its tag.
        size = 0;
        if ((bitField & 1) == 1) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if ((bitField & 2) == 2) {
            size += CodedOutputStream
                    .computeInt32Size(2, playerId);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    @Override
    public final PlayerInfoBuilder newBuilderForType() {
        return new PlayerInfoBuilder();
    }


    @Override
    public final PlayerInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
