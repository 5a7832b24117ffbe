package cn.elreza.ko.tv.path;

import android.content.Context;

import cn.elreza.ko.tv.storage.EmulatorPathManager;

/**
 * The emulator folders by emulator type, as EmulatorPathManager keeps them.
 */
public final class EmuPathManager {

    public static void init(Context context) {
        EmulatorPathManager.getInstance(context);
    }

    /**
     * The emulator's main folder on the default SD card, e.g. "/sdcard/KOGameBox/FBA" for type 5.
     */
    public static String getMainPath(Context context, int emulatorType) {
        return EmulatorPathManager.getEmuRootPath(context, emulatorType);
    }
}
