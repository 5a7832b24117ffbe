package cn.elreza.ko.tv.misc;

/**
 * Extras of the game details screen, under the key strings of LaunchExtras.
 */
public final class IntentExtras {
    public static final String EXTRA_GAME_ITEM = LaunchExtras.EXTRA_GAME_ITEM;
    public static final String EXTRA_SOURCE = LaunchExtras.EXTRA_SOURCE_TYPE;
}
