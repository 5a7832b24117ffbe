package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by ConfigPacket and ConfigPacketBuilder; declares nothing of its own.
 */
public interface ConfigPacketOrBuilder extends MessageOrBuilder {
}
