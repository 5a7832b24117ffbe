package cn.elreza.ko.gm.params;

import cn.elreza.ko.gm.event.CallbackKeys;

/**
 * Bundle keys of the unzip messages (1106-1109), as the unzip callbacks put them.
 */
public class Params {

    public static final String P_KEY = CallbackKeys.UNZIP_GAME_ID_KEY;

    public static final String P_COMPLETEDSIZE = CallbackKeys.UNZIP_PROCESSED_BYTES_KEY;

    public static final String P_TOTALSIZE = CallbackKeys.UNZIP_TOTAL_BYTES_KEY;

    public static final String P_ERRORMESSAGE = CallbackKeys.UNZIP_ERROR_MESSAGE_KEY;
}
