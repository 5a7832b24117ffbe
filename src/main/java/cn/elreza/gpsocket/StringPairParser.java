package cn.elreza.gpsocket;

import com.google.a.dq;

/**
 * Parser for StringPair. Each call builds a new instance directly from the stream.
 */
final class StringPairParser
        extends com.google.a.e {
    @Override
    public final Object a(com.google.a.i input,
                          dq extensionRegistry) {
        return new StringPair(input, extensionRegistry, (byte) 0);
    }
}
