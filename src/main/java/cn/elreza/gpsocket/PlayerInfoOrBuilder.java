/*
 * Common read-only view type shared by PlayerInfo and PlayerInfoBuilder.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

public interface PlayerInfoOrBuilder extends MessageOrBuilder {
}
