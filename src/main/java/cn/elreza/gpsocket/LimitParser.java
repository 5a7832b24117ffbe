package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Limit. Each call builds a new instance directly from the stream.
 */
final class LimitParser
        extends AbstractParser<Limit> {
    @Override
    public final Limit parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) {
        return new Limit(input, extensionRegistry, (byte) 0);
    }
}
