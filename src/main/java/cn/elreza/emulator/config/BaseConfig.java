package cn.elreza.emulator.config;

import cn.elreza.ko.resource.GameConstants;

/**
 * Launch extra keys of the older emulator screens. They are the same strings as GameConstants.
 */
public class BaseConfig {
    public static final String EXTRA_GAME = GameConstants.KEY_GAME;
    public static final String EXTRA_SUPPORT_PATH = GameConstants.KEY_GAME_SUPPORT_PATH;
    public static final String PRIMARY_KEY = GameConstants.KEY_GAME;
    public static final String SECONDARY_KEY = GameConstants.KEY_GAME_SUPPORT_PATH;
}
