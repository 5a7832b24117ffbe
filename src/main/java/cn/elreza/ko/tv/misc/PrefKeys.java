/*
 * Holds the string keys used for preferences and intent extras. Most are built by appending a
 * suffix directly to a class-name prefix. The class also holds two mutable statics for the current
 * save slot.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.emulator.config.BaseConfig;

public final class PrefKeys extends BaseConfig {
    // The same prefix as LaunchExtras, so a key written through one class is read through the other.
    private static final String CLASS_PREFIX = cn.elreza.emulator.core.EmulatorLogBase.class.getName();
    /**
     * No separator is inserted, so the key is the fully qualified class name ending in
     * EmulatorLogBase, followed immediately by weburl.
     */
    public static final String WEB_URL = CLASS_PREFIX.concat("weburl");
    public static final String SPARE_WEB_URL = CLASS_PREFIX.concat("spareWeburl");
    /**
     * These values come from BaseConfig rather than from CLASS_PREFIX.
     */
    public static final String BASE_PRIMARY_KEY = BaseConfig.PRIMARY_KEY;
    public static final String BASE_SECONDARY_KEY = BaseConfig.SECONDARY_KEY;
    // The game extra, under the names the callers use.
    public static final String BASE_A_KEY = BASE_PRIMARY_KEY;
    public static final String GAME_INFO_KEY = BASE_PRIMARY_KEY;
    public static final String DOWNLOAD_INFO_KEY = CLASS_PREFIX.concat("DownloadInfo");
    public static final String CATEGORY_ID = CLASS_PREFIX.concat("CategoryID");
    // Where the details screen was opened from, read there as its source type.
    public static final String ENTER_FROM = CATEGORY_ID;
    public static final String CLICK_GAME_FROM = CLASS_PREFIX.concat("ClickGameFrom");
    public static final String START_GAME_FROM = CLASS_PREFIX.concat("StartGameFrom");
    public static final String SPECIAL = CLASS_PREFIX.concat("Special");
    public static final String SLOT_MODE = CLASS_PREFIX.concat("slotmode");
    public static final String MENU_CONFIG = CLASS_PREFIX.concat("menuconfig");
    /**
     * This uses the same suffix as SLOT_MODE, so both names give equal strings and address the
     * same entry.
     */
    public static final String SLOT_MODE_ALT = CLASS_PREFIX.concat("slotmode");
    public static final String SLOT_SAVE_FILE = CLASS_PREFIX.concat("slotsavefile");
    public static final String FILE_PATH = CLASS_PREFIX.concat("filePath");
    public static final String FILE_NAME = CLASS_PREFIX.concat("fileName");
    public static final String GAME_PAD = CLASS_PREFIX.concat("GamePad");
    /**
     * These are mutable shared state rather than keys, starting at -1 and an empty name.
     */
    public static int CURRENT_SLOT = -1;
    public static String CURRENT_SLOT_NAME = "";
    public static final String FEEDBACK_UPDATE_TIME = CLASS_PREFIX.concat("FeedbackUpdateTime");
    public static final String FEEDBACK_ENTRY = CLASS_PREFIX.concat("FeedbackEntry");

    public static final String DEVICE_ID = CLASS_PREFIX.concat("DeviceID");

}
