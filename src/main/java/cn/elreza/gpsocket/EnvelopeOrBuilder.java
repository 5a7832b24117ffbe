/*
 * Marker type EnvelopeBuilder implements, adding nothing beyond MessageOrBuilder.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.MessageOrBuilder;

public interface EnvelopeOrBuilder extends MessageOrBuilder {
}
