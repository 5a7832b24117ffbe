package cn.elreza.ko.gm.jni;

import cn.elreza.ko.gm.event.CallbackKeys;

/**
 * Bundle keys of the unzip messages (1106-1109), as the unzip callbacks put them.
 */
public class UnzipKeys {

    public static final String KEY_TASK_ID = CallbackKeys.UNZIP_GAME_ID_KEY;

    public static final String KEY_CURRENT = CallbackKeys.UNZIP_PROCESSED_BYTES_KEY;

    public static final String KEY_TOTAL = CallbackKeys.UNZIP_TOTAL_BYTES_KEY;

    public static final String KEY_MESSAGE = CallbackKeys.UNZIP_ERROR_MESSAGE_KEY;
}
