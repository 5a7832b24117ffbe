package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Meta. Each call builds a new instance directly from the stream.
 */
final class MetaParser
        extends AbstractParser<Meta> {
    @Override
    public final Meta parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) {
        return new Meta(input, extensionRegistry, (byte) 0);
    }
}
