package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by InputState and InputStateBuilder; declares nothing of its own.
 */
public interface InputStateOrBuilder extends MessageOrBuilder {
}
