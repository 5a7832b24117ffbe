/*
 * Marker type StringPair and StringPairBuilder share, declaring nothing beyond MessageOrBuilder.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

public interface StringPairOrBuilder extends MessageOrBuilder {
}
