package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Auth. Each call builds a new instance directly from the stream.
 */
final class AuthParser
        extends AbstractParser<Auth> {
    @Override
    public final Auth parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) {
        return new Auth(input, extensionRegistry, (byte) 0);
    }
}
