/*
 * Exposes launch extra names as aliases of keys inherited from GameConstants. EXTRA_GAME,
 * EXTRA_GAME_ITEM and KEY_PRIMARY share one value, so all three name the same extra; logTag holds
 * the class name.
 */
package cn.elreza.emulator.core;

import cn.elreza.ko.resource.GameConstants;

public class EmulatorLogBase extends GameConstants {
    private static final String logTag = EmulatorLogBase.class.getName();
    // Launch extras: one key string each, shared with GameConstants, which EmuBaseActivity reads.
    public static final String EXTRA_GAME = KEY_GAME;
    public static final String EXTRA_GAME_ITEM = KEY_GAME;
    public static final String EXTRA_ROM_PATH = KEY_GAME_SUPPORT_PATH;
    public static final String EXTRA_PLAYER_NUM = KEY_GAME_RUN_TYPE;
    public static final String KEY_PRIMARY = KEY_GAME;
    public static final String KEY_SECONDARY = KEY_KO_FILE;
}
