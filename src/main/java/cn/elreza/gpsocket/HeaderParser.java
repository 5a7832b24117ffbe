package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Header. Each call builds a new instance directly from the stream.
 */
final class HeaderParser
        extends AbstractParser<Header> {
    @Override
    public final Header parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) {
        return new Header(input, extensionRegistry, (byte) 0);
    }
}
