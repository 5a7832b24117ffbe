/*
 * Parser held by StringPair.PARSER; each parsePartialFrom call runs StringPair's stream-reading
 * constructor, which fills the fields and attaches partial results to thrown exceptions.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class StringPairParser
        extends AbstractParser<StringPair> {
    @Override
    public final StringPair parsePartialFrom(CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry) {
        return new StringPair(input, extensionRegistry, (byte) 0);
    }
}
