/*
 * Serializable game settings that are sent to clients as a ConfigPacket. buildPacket copies the
 * name, button count, stick type, stick ways and timeout into the packet, and takes the player
 * index from the caller rather than from playerIndex.
 */
package cn.elreza.gpsocket;

import android.text.TextUtils;

import java.io.Serializable;

public final class GameConfig implements Serializable {

    public int timeout = 9999;
    public String name = "KOGameBox";

    public int playerIndex = -1;
    public int buttonCount = 4; // default: 4 buttons

    public int stickType = 2;
    public int stickWays = 8;

    public final ConfigPacket buildPacket(int index) {
        final ConfigPacketBuilder builder = ConfigPacket.newBuilder();

        builder.setName(this.name);
        builder.setPlayerIndex(index);
        builder.setButtonCount(this.buttonCount);
        builder.setStickType(this.stickType);
        builder.setStickWays(this.stickWays);
        builder.setTimeout(this.timeout);

        return builder.buildPartial();
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof GameConfig) {
            GameConfig g = (GameConfig) o;
            // Only name and timeout are compared. A config whose name is null or empty equals
            // nothing, not even itself.
            return !TextUtils.isEmpty(name) && name.equals(g.name) && timeout == g.timeout;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The timeout is not part of this text.
        final StringBuilder b = new StringBuilder();
        b.append('{')
           .append("name : " + name + ",")
           .append("player index : " + playerIndex + ",")
           .append("button number : " + buttonCount + ",")
           .append("stick type : " + stickType + ",")
           .append("stickways : " + stickWays)
        .append('}');

        return b.toString();
    }
}
