package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for Envelope. Each call builds a new instance directly from the stream.
 */
final class EnvelopeParser
        extends AbstractParser<Envelope> {
    @Override
    public final Envelope parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) {
        return new Envelope(input, extensionRegistry, (byte) 0);
    }
}
