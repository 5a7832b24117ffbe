/*
 * Parser behind PlayerInfo.PARSER. Every parse runs PlayerInfo's stream constructor, and
 * AbstractParser's non-partial methods then check the required fields.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class PlayerInfoParser extends AbstractParser<PlayerInfo> {

    @Override
    public final PlayerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new PlayerInfo(input, extensionRegistry, (byte) 0);
    }

}
