package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Route. Each call builds a new instance directly from the stream.
 */
final class RouteParser
        extends AbstractParser<Route> {
    @Override
    public final Route parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) {
        return new Route(input, extensionRegistry, (byte) 0);
    }
}
