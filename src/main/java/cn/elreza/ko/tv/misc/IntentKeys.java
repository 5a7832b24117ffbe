package cn.elreza.ko.tv.misc;

/**
 * Extras of the game pad screens, under the key strings of LaunchExtras.
 */
public final class IntentKeys {
    public static final String KEY_GAME_PAD = LaunchExtras.gamePadKey;
}
