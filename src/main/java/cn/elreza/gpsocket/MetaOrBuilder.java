package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Meta and MetaBuilder; declares nothing of its own.
 */
public interface MetaOrBuilder extends MessageOrBuilder {
}
