package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Target and TargetBuilder; declares nothing of its own.
 */
public interface TargetOrBuilder extends MessageOrBuilder {
}
