package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Session and SessionBuilder; declares nothing of its own.
 */
public interface SessionOrBuilder extends MessageOrBuilder {
}
