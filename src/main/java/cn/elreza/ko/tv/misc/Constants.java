package cn.elreza.ko.tv.misc;

/**
 * Values of the key mapping and feedback screens; the extras use the key strings of LaunchExtras.
 */
public final class Constants {
    public static final String EXTRA_GAME_PAD = LaunchExtras.gamePadKey;
    public static final String FEEDBACK_ENTRY = LaunchExtras.feedbackEntryKey;
    // A key slot with no source key: code -1, shown as an empty label.
    public static final int UNMAPPED_KEY_CODE = -1;
    public static final String UNMAPPED_KEY_TEXT = "";
}
