package cn.elreza.gpsocket;

import com.google.a.dq;
import com.google.a.e;
import com.google.a.i;

/**
 * Backs PlayerInfo.PARSER. Every call goes through the parsing constructor.
 */
final class PlayerInfoParser extends e {

    @Override
    public final Object a(i input, dq extensionRegistry) {
        return new PlayerInfo(input, extensionRegistry, (byte) 0);
    }

}
