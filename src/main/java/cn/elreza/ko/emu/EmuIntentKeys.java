package cn.elreza.ko.emu;

import cn.elreza.ko.resource.GameConstants;

/**
 * Extras of an emulator start; the same strings the emulator screens read (GameConstants).
 */
public final class EmuIntentKeys {
    public static final String gameItemKey = GameConstants.KEY_GAME;
    public static final String romPathKey = GameConstants.KEY_GAME_SUPPORT_PATH;

    private EmuIntentKeys() {
    }
}
