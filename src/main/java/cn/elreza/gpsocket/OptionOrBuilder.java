package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Option and OptionBuilder; declares nothing of its own.
 */
public interface OptionOrBuilder extends MessageOrBuilder {
}
