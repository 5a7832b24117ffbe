/*
 * Holds one pad configuration as an immutable protobuf message of six optional fields, one string
 * and five int32, each marked present by a bit in bitField0. Instances come either from
 * ConfigPacketBuilder.buildPartial, through the builder constructor, or from PARSER, through the
 * stream constructor that reads tagged fields until the input ends. writeTo emits only fields
 * whose bit is set, in field-number order, then any unknown fields kept from parsing, so fields
 * this class does not handle survive a parse-and-write round trip. Size and the initialized flag
 * are computed once and memoized, and name switches lazily between String and ByteString forms.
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
 * Pad configuration sent in Meta: name, player index, button count, stick type, stick ways and timeout.
 */
public final class ConfigPacket extends GeneratedMessage
        implements ConfigPacketOrBuilder {
    /**
     * Shared empty message built in the static block: bitField0 is 0, so every hasX returns false,
     * and each field holds its initFields default.
     */
    private static final ConfigPacket DEFAULT_INSTANCE;
    /**
     * Each parse through this object creates a new ConfigPacket via the stream constructor;
     * ConfigPacketBuilder.mergeFrom uses it for stream input.
     */
    public static Parser<ConfigPacket> PARSER =
            new ConfigPacketParser();
    /**
     * One presence bit per field, in field order: 0x00000001 name, 0x00000002 playerIndex, 0x00000004 buttonCount, 0x00000008 stickType, 0x00000010 stickWays, 0x00000020 timeout.
     */
    int bitField0;
    /**
     * Holds either a String or the ByteString read from the wire; getName and getNameBytes swap
     * between the two and cache the converted form here.
     */
    Object name;
    int playerIndex;
    int buttonCount;
    int stickType;
    int stickWays;
    int timeout;
    /**
     * -1 means not yet computed and 1 means true; this class never stores 0 because it has no
     * required fields to check.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the message does not change after construction, so the first
     * computed size stays valid.
     */
    private int memoizedSize = -1;
    /**
     * Fields read from the wire whose tags this class does not handle; counted by
     * getSerializedSize and written back by writeTo.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Only unknown fields are taken here; ConfigPacketBuilder.buildPartial assigns the values and
     * bitField0 directly after this returns.
     */
    private ConfigPacket(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry so the separate ConfigPacketBuilder class can reach the private builder
     * constructor; the byte only makes the signature distinct.
     */
    ConfigPacket(GeneratedMessage.Builder<?> builder, byte ignored) {
        this(builder);
    }

    private ConfigPacket() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until tag 0 or until the fallback handler returns false.
     */
    private ConfigPacket(CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry) {
        // Defaults are set first so a field absent from the stream reads as the empty string or 0,
        // with its presence bit still clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A protobuf tag packs field number and wire type as number × 8 + type, so 10 is
                // field 1 length-delimited and 16, 24, 32, 40, 48 are fields 2 to 6 as varints.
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
                    // The name is kept as raw bytes and only decoded when getName is first called;
                    // a repeated tag replaces the earlier value and leaves the bit set.
                    case 10: {
                        bitField0 |= 0x00000001;
                        name = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        // A negative int32 arrives as a ten-byte varint and is cut back to its
                        // 32-bit value here.
                        playerIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        buttonCount = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        stickType = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        stickWays = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        timeout = input.readInt32();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Attaching this partly filled message lets ConfigPacketBuilder.mergeFrom still merge
            // the fields read before the error.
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
     * Package-level entry for the parser to reach the private stream constructor; the byte only
     * makes the signature distinct.
     */
    ConfigPacket(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static ConfigPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ConfigPacket getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigPacketBuilder newBuilder() {
        return ConfigPacketBuilder.create();
    }

    public static ConfigPacketBuilder newBuilder(ConfigPacket prototype) {
        return ConfigPacketBuilder.create().mergeFromConfigPacket(prototype);
    }

    @Override
    public final ConfigPacketBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ConfigPacketBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final ConfigPacketBuilder newBuilderForType(BuilderParent parent) {
        return new ConfigPacketBuilder(parent, (byte) 0);
    }

    @Override
    public final Parser<ConfigPacket> getParserForType() {
        return PARSER;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.configPacketFieldAccessorTable
                .ensureFieldAccessorsInitialized(ConfigPacket.class, ConfigPacketBuilder.class);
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
            // The decoded String replaces the bytes only for valid UTF-8; otherwise the bytes are
            // kept, so writeTo re-emits exactly what was received.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String name as UTF-8 once and caches the ByteString, which getSerializedSize and
     * writeTo then reuse.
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

    public final boolean hasPlayerIndex() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Returns 0 when unset; hasPlayerIndex tells an absent value from an explicit 0.
     */
    public final int getPlayerIndex() {
        return playerIndex;
    }

    public final boolean hasButtonCount() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final int getButtonCount() {
        return buttonCount;
    }

    public final boolean hasStickType() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final int getStickType() {
        return stickType;
    }

    public final boolean hasStickWays() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public final int getStickWays() {
        return stickWays;
    }

    public final boolean hasTimeout() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public final int getTimeout() {
        return timeout;
    }

    /**
     * Sets values only; bitField0 is left untouched, so defaults never count as present.
     */
    private void initFields() {
        name = "";
        playerIndex = 0;
        buttonCount = 0;
        stickType = 0;
        stickWays = 0;
        timeout = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // No field is required, so every instance passes and the result is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Example: name "abc" costs one tag byte, one length byte and three data bytes, 5 in
            // all.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // An int32 field costs one tag byte plus its varint: 1 gives 2 bytes, 300 gives 3, and
            // any negative value gives 11 because it is sign-extended to ten varint bytes.
            size += CodedOutputStream.computeInt32Size(2, playerIndex);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, buttonCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, stickType);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, stickWays);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, timeout);
        }
        // Unknown fields kept from parsing count too, since writeTo writes them out.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSize before writing and, through getNameBytes, caches a String name as a
        // ByteString; the returned value is not used here.
        getSerializedSize();
        // A field with its bit set is written even when its value is 0 or the empty string.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, playerIndex);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, buttonCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, stickType);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, stickWays);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, timeout);
        }
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE = new ConfigPacket();
        // Gives the shared default an empty name and zeros while its bitField0 stays 0.
        DEFAULT_INSTANCE.initFields();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
