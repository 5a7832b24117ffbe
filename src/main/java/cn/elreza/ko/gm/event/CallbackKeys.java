package cn.elreza.ko.gm.event;

/**
 * Each key is this class's full name with the suffix glued on with no dot, e.g.
 * "cn.elreza.ko.gm.event.CallbackKeysJNICallback".
 */
public class CallbackKeys {
    private static final String packagePrefix = CallbackKeys.class.getName();
    public static final String JNI_CALLBACK_KEY = packagePrefix + "JNICallback";
    public static final String JNI_USER_DATA_KEY = packagePrefix + "JNIUserData";
    public static final String UNZIP_TOTAL_BYTES_KEY = packagePrefix + "Unzip.TotalBytes";
    public static final String UNZIP_PROCESSED_BYTES_KEY = packagePrefix + "Unzip.ProcessedBytes";
    public static final String UNZIP_GAME_ID_KEY = packagePrefix + "Unzip.GameID";
    public static final String UNZIP_ERROR_MESSAGE_KEY = packagePrefix + "Unzip.ErrorMessage";
}
