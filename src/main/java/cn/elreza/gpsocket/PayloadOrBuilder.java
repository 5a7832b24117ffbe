package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Payload and PayloadBuilder; declares nothing of its own.
 */
public interface PayloadOrBuilder extends MessageOrBuilder {
}
