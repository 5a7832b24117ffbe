package cn.elreza.gpsocket;

import com.google.a.dq;

/**
 * Every call builds a new InputState from the stream. Parse errors are thrown from its
 * constructor.
 */
final class InputStateParser extends com.google.a.e {
    @Override
    public final Object a(com.google.a.i input, dq extensionRegistry) {
        return new InputState(input, extensionRegistry, (byte) 0);
    }
}
