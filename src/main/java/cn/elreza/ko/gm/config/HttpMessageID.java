package cn.elreza.ko.gm.config;

import cn.elreza.ko.gm.jni.JniConstants;

/**
 * Preference keys of the game server lookups.
 */
public class HttpMessageID {

    /** Prefix of the per-CID flag "the server has no game for this file"; the CID follows. */
    public static final String KOID_SF_KEY = JniConstants.NO_GAME_INFO_IN_SERVER;

    /** Time of the last refresh of the local games from the server. */
    public static final String LAST_UPDATE_KEY = JniConstants.UPDATE_GAME_INFO_FROM_SERVER_TIME;
}
