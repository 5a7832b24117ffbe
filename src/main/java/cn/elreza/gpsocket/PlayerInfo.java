package cn.elreza.gpsocket;

import com.google.a.dq;
import com.google.a.dt;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ex;
import com.google.a.f;
import com.google.a.fa;
import com.google.a.fy;
import com.google.a.fz;
import com.google.a.i;
import com.google.a.j;

import java.io.IOException;

/**
 * Immutable message with two required fields. bitField records which were present: bit 1 is name,
 * bit 2 is playerId.
 */
public final class PlayerInfo extends dt implements PlayerInfoOrBuilder {

    public static fa<PlayerInfo> PARSER =
            new PlayerInfoParser();
    /**
     * Shared default instance. mergeFrom recognises it by identity and treats it as having nothing
     * to merge.
     */
    private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
    private final fy unknownFields;
    /**
     * -1 means not yet computed. After the first call, k() stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first call, l() stores the encoded size here.
     */
    private int memoizedSerializedSize = -1;
    int bitField;
    /**
     * Holds either a String or its byte form. getNameBytes swaps in the byte form on first use.
     */
    Object name;
    int playerId;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private PlayerInfo() {
        unknownFields = fy.b();
    }

    private PlayerInfo(du<?> builder) {
        super((byte) 0);
        unknownFields = builder.b();
    }

    PlayerInfo(du builder, byte ignored) {
        this(builder);
    }

    /**
     * Reads tags until tag 0 or until the unknown-field reader returns false. Fields it does not
     * recognise are kept in unknownFields, so writing the message emits them again.
     */
    private PlayerInfo(i input, dq extensionRegistry) {
        boolean done = false;
        try {
            initFields();
            fz unknownFieldsBuilder = fy.a();
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognised tags go to the unknown-field set. A false result ends
                            // this message.
                            if (a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            else {
                                done = true;
                                break;
                            }
                        // Tag 10 is field 1, length-delimited: 1 << 3 | 2.
                        case 10:
                            bitField |= 1;
                            name = input.g();
                            break;
                        // Tag 16 is field 2, varint: 2 << 3 | 0.
                        case 16:
                            bitField |= 2;
                            playerId = input.e();
                            break;
                    }
                }
            } catch (em e) {
                // Attaches the partly read message to the exception so callers can recover fields
                // read before the error.
                throw e.a(this);
            } catch (IOException e) {
                throw new em(e.getMessage()).a(this);
            } finally {
                // Runs on failure too, so the partial message carried by the exception still has
                // its unknown fields.
                unknownFields = unknownFieldsBuilder.a();
                N();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    PlayerInfo(i input, dq extensionRegistry, byte ignored) {
        this(input, extensionRegistry);
    }

    public static PlayerInfoBuilder newBuilder(PlayerInfo prototype) {
        return new PlayerInfoBuilder().mergeFrom(prototype);
    }

    /**
     * Replaces the String with its encoded bytes, so later size and write calls convert only once.
     */
    private f getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            f bytes =
                    f.a((String) ref);
            name = bytes;
            return bytes;
        } else {
            return (f) ref;
        }
    }

    private void initFields() {
        name = "";
        playerId = 0;
    }

    public static PlayerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final ev a(
            dw parent) {
        return new PlayerInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(j output)
            throws IOException {
        // Computes and caches the size first. This also converts name to its byte form.
        l();
        if ((bitField & 1) == 1) {
            output.a(1, getNameBytes());
        }
        if ((bitField & 2) == 2) {
            output.a(2, playerId);
        }
        unknownFields.a(output);
    }

    @Override
    public final fy b() {
        return unknownFields;
    }

    @Override
    protected final eb b_() {
        return Descriptors.playerInfoFieldAccessorTable
                .a(PlayerInfo.class, PlayerInfoBuilder.class);
    }

    @Override
    public final fa<PlayerInfo> d() {
        return PARSER;
    }

    public final boolean hasName() {
        return ((bitField & 1) == 1);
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

    /**
     * Both fields are required. The answer is memoized after the first call.
     */
    @Override
    public final boolean k() {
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

    /**
     * Counts only fields whose presence bit is set, plus the retained unknown fields.
     */
    @Override
    public final int l() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 1) == 1) {
            size += j
                    .c(1, getNameBytes());
        }
        if ((bitField & 2) == 2) {
            size += j
                    .c(2, playerId);
        }
        size += unknownFields.l();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ev n() {
        return toBuilder();
    }

    @Override
    public final ev o() {
        return new PlayerInfoBuilder();
    }

    @Override
    public final ex p() {
        return toBuilder();
    }

    @Override
    public final eu q() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast to T is unchecked, so a checked exception passes through a method that declares
     * none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
