package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Target. Each call builds a new instance directly from the stream.
 */
final class TargetParser
        extends AbstractParser<Target> {
    @Override
    public final Target parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) {
        return new Target(input, extensionRegistry, (byte) 0);
    }
}
