package cn.elreza.gpsocket;

import com.google.a.ez;

/**
 * Read view shared by StringPair and StringPairBuilder; declares nothing of its own.
 */
public interface StringPairOrBuilder extends ez {
}
