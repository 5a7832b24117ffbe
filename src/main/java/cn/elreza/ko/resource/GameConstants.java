/*
 * Holds string keys made by appending a suffix to this class's fully qualified name, so a key
 * reads like cn.elreza.ko.resource.GameConstantsKOFile; the last-game-path key is a bare literal
 * and is not final.
 */
package cn.elreza.ko.resource;

public class GameConstants {

	private static final String PACKAGE_PREFIX = GameConstants.class.getName();

	public static final String KEY_GAME = PACKAGE_PREFIX + "Game";

	/**
	 * KO file
	 */
	public static final String KEY_KO_FILE = PACKAGE_PREFIX + "KOFile";

	/**
	 * Game Support Path
	 */
	public static final String KEY_GAME_SUPPORT_PATH = PACKAGE_PREFIX + "GameSupportPath";

	/**
	 * GameRunType
	 */
	public static final String KEY_GAME_RUN_TYPE = PACKAGE_PREFIX + "GameRunType";

	/**
	 * Yields the same string as KEY_GAME, and KEY_GAME_INFO is KEY_GAME itself, so all three refer
	 * to one key.
	 */
	public static final String KEY_GAME_NAME = PACKAGE_PREFIX + "Game";
	public static final String KEY_GAME_INFO = KEY_GAME;

    public static String KEY_LAST_GAME_PATH="LAST_GAME_PATH";
}
