/*
 * AbstractParser that builds each InputState through its package-level parsing constructor;
 * AbstractParser's parse methods route through parsePartialFrom.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class InputStateParser extends AbstractParser<InputState> {
    @Override
    public final InputState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new InputState(input, extensionRegistry, (byte) 0);
    }
}
