package cn.elreza.ko.gm.jni;

/**
 * Preference key prefix of the per-CID flag "the server has no game for this file".
 */
public class JniKeys {

    public static final String keyPrefix = JniConstants.NO_GAME_INFO_IN_SERVER;
}
