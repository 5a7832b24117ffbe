package cn.elreza.gpsocket;

import com.google.a.ez;

/**
 * Common type for PlayerInfo and PlayerInfoBuilder. It declares no members of its own.
 */
public interface PlayerInfoOrBuilder extends ez {
}
