package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Payload. Each call builds a new instance directly from the stream.
 */
final class PayloadParser
        extends AbstractParser<Payload> {
    @Override
    public final Payload parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) {
        return new Payload(input, extensionRegistry, (byte) 0);
    }
}
