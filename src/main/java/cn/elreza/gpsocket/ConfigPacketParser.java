package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for ConfigPacket. Each call builds a new instance directly from the stream.
 */
final class ConfigPacketParser
        extends AbstractParser<ConfigPacket> {
    @Override
    public final ConfigPacket parsePartialFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry) {
        return new ConfigPacket(input, extensionRegistry, (byte) 0);
    }
}
