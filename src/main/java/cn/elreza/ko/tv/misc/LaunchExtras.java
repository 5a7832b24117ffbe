/*
 * Holds Intent extra keys shared by the launch code. Most keys are the full EmulatorLogBase class
 * name with a suffix added, so they cannot clash with unprefixed extras. The two root keys and
 * EXTRA_GAME come straight from the base class. The alias fields at the end repeat the values of
 * the prefixed keys, so a sender and a receiver that use different names still read the same
 * extra.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.emulator.core.EmulatorLogBase;

public final class LaunchExtras extends EmulatorLogBase {

    /**
     * There is no separator, so weburlKey is the class name immediately followed by "weburl".
     */
    private static final String PREFIX = EmulatorLogBase.class.getName();

    public static final String rootKeyA = EmulatorLogBase.KEY_PRIMARY;
    public static final String rootKeyB = EmulatorLogBase.KEY_SECONDARY;
    public static final String weburlKey = PREFIX.concat("weburl");
    public static final String spareWeburlKey = PREFIX.concat("spareWeburl");
    public static final String categoryIdKey = PREFIX.concat("CategoryID");
    public static final String clickGameFromKey = PREFIX.concat("ClickGameFrom");
    public static final String startGameFromKey = PREFIX.concat("StartGameFrom");
    public static final String startGameFromExternSingleKey = PREFIX.concat("StartGameFromExternSingle");
    public static final String specialKey = PREFIX.concat("Special");
    public static final String battleTypeKey = PREFIX.concat("BattleType");
    public static final String slotModeKey = PREFIX.concat("slotmode");
    public static final String menuConfigKey = PREFIX.concat("menuconfig");
    /**
     * Holds the same string as slotModeKey, so both names address one extra.
     */
    public static final String slotModeAltKey = PREFIX.concat("slotmode");
    public static final String slotSaveFileKey = PREFIX.concat("slotsavefile");
    public static final String filePathKey = PREFIX.concat("filePath");
    public static final String fileNameKey = PREFIX.concat("fileName");
    public static final String avatarListKey = PREFIX.concat("avatarlist");
    public static final String gamePadKey = PREFIX.concat("GamePad");
    /**
     * Not a key: a mutable shared value that starts at -1, kept next to lastSlotName.
     */
    public static int lastSlot = -1;
    public static String lastSlotName = "";
    public static final String feedbackUpdateTimeKey = PREFIX.concat("FeedbackUpdateTime");
    public static final String feedbackEntryKey = PREFIX.concat("FeedbackEntry");
    public static final String deviceIdKey = PREFIX.concat("DeviceID");
    public static final String confirmExitKey = PREFIX.concat("ConfirmExit");
    // The names other callers use for the same extras: one value, one key string.
    public static final String gameKey = EXTRA_GAME;
    public static final String gameItemKey = EXTRA_GAME;
    public static final String quitBattleKey = confirmExitKey;
    public static final String EXTRA_WEB_URL = weburlKey;
    public static final String EXTRA_SPARE_WEB_URL = spareWeburlKey;
    public static final String EXTRA_SOURCE_TYPE = categoryIdKey;
    public static final String EXTRA_PAGE_TYPE = clickGameFromKey;
    public static final String EXTRA_TAB_TYPE = startGameFromKey;
}
