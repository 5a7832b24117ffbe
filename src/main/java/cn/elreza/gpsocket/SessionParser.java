package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Session. Each call builds a new instance directly from the stream.
 */
final class SessionParser
        extends AbstractParser<Session> {
    @Override
    public final Session parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) {
        return new Session(input, extensionRegistry, (byte) 0);
    }
}
