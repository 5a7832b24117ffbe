package cn.elreza.ko.gm.jni;

/**
 * Provides constant names prefixed with the class name
 * 
 */
public class JniConstants {

	private static final String className = JniConstants.class.getName();

	/**
	 * The suffix is appended with no separator, giving
	 * "cn.elreza.ko.gm.jni.JniConstantsJNICallback". Only the last two constants start their
	 * suffix with a dot.
	 */
	public static final String CALLBACK = className.concat("JNICallback");

	public static final String USER_DATA = className.concat("JNIUserData");

	public static final String UNZIP_TOTAL_BYTES = className.concat("Unzip.TotalBytes");

	public static final String UNZIP_PROCESSED_BYTES = className.concat("Unzip.ProcessedBytes");

	public static final String UNZIP_GAME_ID = className.concat("Unzip.GameID");

	public static final String UNZIP_ERROR_MESSAGE = className.concat("Unzip.ErrorMessage");

	public static final String UPDATE_GAME_INFO_FROM_SERVER_TIME = className.concat(".UpdateGameInfoFromServerTime");

	public static final String NO_GAME_INFO_IN_SERVER = className.concat(".NoGameInfoInServer_");

}
