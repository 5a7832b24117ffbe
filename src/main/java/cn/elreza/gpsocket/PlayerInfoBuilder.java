package cn.elreza.gpsocket;

import com.google.a.b;
import com.google.a.cu;
import com.google.a.d;
import com.google.a.dq;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ew;
import com.google.a.ex;
import com.google.a.i;

/**
 * Mutable builder. bitField uses the same layout as PlayerInfo: bit 1 is name, bit 2 is playerId.
 */
public final class PlayerInfoBuilder extends
        du implements PlayerInfoOrBuilder {
    private int bitField;
    private Object name = "";
    private int playerId;

    PlayerInfoBuilder() {
        boolean ignored = PlayerInfo.b_3;
    }

    private PlayerInfoBuilder(
            dw parent) {
        super(parent);
        boolean ignored = PlayerInfo.b_3;
    }

    PlayerInfoBuilder(dw parent, byte ignored) {
        this(parent);
    }

    private PlayerInfoBuilder mergeFromMessage(eu message) {
        if (message instanceof PlayerInfo) {
            return mergeFrom((PlayerInfo) message);
        } else {
            super.a(message);
            return this;
        }
    }

    /**
     * On a parse error, the partial message from the exception is merged before the exception
     * propagates. Fields read before the failure are therefore kept.
     */
    private PlayerInfoBuilder mergeFromStream(
            i input, dq extensionRegistry) {
        try {
            PlayerInfo parsedMessage = null;
            try {
                parsedMessage = PlayerInfo.PARSER.a(input, extensionRegistry);
            } catch (em e) {
                parsedMessage = (PlayerInfo) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlayerInfoBuilder copyBuilder() {
        return new PlayerInfoBuilder().mergeFrom(buildPartial());
    }

    /**
     * Throws when either required field is missing. buildPartial performs no such check.
     */
    private PlayerInfo checkedBuild() {
        PlayerInfo result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    public final PlayerInfoBuilder mergeFrom(PlayerInfo other) {
        // Identity check against the default instance, which carries nothing to merge.
        if (other == PlayerInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField |= 1;
            // Copies the reference as is, which may be a String or its byte form.
            name = other.name;
            t();
        }
        if (other.hasPlayerId()) {
            int value = other.getPlayerId();
            bitField |= 2;
            playerId = value;
            t();
        }
        // Merges the other message's unknown fields into this builder's.
        c(other.b());
        return this;
    }

    @Override
    public final b a(eu message) {
        return mergeFromMessage(message);
    }

    @Override
    public final b a(
            i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ev b(eu message) {
        return mergeFromMessage(message);
    }

    @Override
    public final ex b(
            i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final cu c() {
        return Descriptors.playerInfoDescriptor;
    }

    @Override
    public final d c(
            i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    protected final eb c_() {
        return Descriptors.playerInfoFieldAccessorTable
                .a(PlayerInfo.class, PlayerInfoBuilder.class);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    /**
     * Copies name and playerId whether or not they were set. Only the copied bits decide hasName
     * and hasPlayerId on the result.
     */
    public final PlayerInfo buildPartial() {
        PlayerInfo result = new PlayerInfo(this, (byte) 0);
        int fromBitField = bitField;
        int toBitField = 0;
        if ((fromBitField & 1) == 1) {
            // toBitField is still 0 at this point, so this simply sets bit 1.
            toBitField = 0 | 1;
        }
        result.name = name;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.playerId = playerId;
        result.bitField = toBitField;
        o();
        return result;
    }

    @Override
    public final du e() {
        return copyBuilder();
    }

    @Override
    public final b f() {
        return copyBuilder();
    }

    @Override
    public final eu g() {
        return buildPartial();
    }

    @Override
    public final eu h() {
        return checkedBuild();
    }

    @Override
    public final ew i() {
        return checkedBuild();
    }

    @Override
    public final d j() {
        return copyBuilder();
    }

    @Override
    public final boolean k() {
        // Same rule as PlayerInfo.k(): both presence bits must be set.
        return ((bitField & 1) == 1) && ((bitField & 2) == 2);
    }

    @Override
    public final eu q() {
        return PlayerInfo.getDefaultInstance();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
