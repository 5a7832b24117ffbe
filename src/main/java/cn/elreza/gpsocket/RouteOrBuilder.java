package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Route and RouteBuilder; declares nothing of its own.
 */
public interface RouteOrBuilder extends MessageOrBuilder {
}
