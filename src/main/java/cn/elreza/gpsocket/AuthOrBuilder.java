package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Auth and AuthBuilder; declares nothing of its own.
 */
public interface AuthOrBuilder extends MessageOrBuilder {
}
