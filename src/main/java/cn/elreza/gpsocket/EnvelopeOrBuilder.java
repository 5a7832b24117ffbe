package cn.elreza.gpsocket;

import com.google.a.ez;

/**
 * Read view shared by Envelope and EnvelopeBuilder; declares nothing of its own.
 */
public interface EnvelopeOrBuilder extends ez {
}
