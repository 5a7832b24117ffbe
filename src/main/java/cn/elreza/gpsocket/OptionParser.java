package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Option. Each call builds a new instance directly from the stream.
 */
final class OptionParser
        extends AbstractParser<Option> {
    @Override
    public final Option parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) {
        return new Option(input, extensionRegistry, (byte) 0);
    }
}
