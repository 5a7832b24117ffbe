package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Limit and LimitBuilder; declares nothing of its own.
 */
public interface LimitOrBuilder extends MessageOrBuilder {
}
