package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Header and HeaderBuilder; declares nothing of its own.
 */
public interface HeaderOrBuilder extends MessageOrBuilder {
}
