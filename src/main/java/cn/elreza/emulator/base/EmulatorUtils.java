/*
 * Builds per-emulator save-state directory paths under the SD card path's KOGameBox folder,
 * creating a directory when it does not exist, and composes each state slot's file name and its
 * picture's file name within that directory.
 */
package cn.elreza.emulator.base;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;

public class EmulatorUtils {
    private static final Logger LOG = Logger.getLogger(EmulatorUtils.class);
    /**
     * Codes 0, 1 and 5 share the FBA directory; known codes return a path ending in a slash, so
     * the two helpers below can append a game id directly.
     */
    public static String getEmuStatesPath(Context context, int emuType) {
        String dir = FileSystemUtils.getSDCardPathWithSeparator(context);
        dir = dir.concat("KOGameBox");
        // emuType is the emulator type code; unknown codes use the base directory
        switch (emuType) {
            case 0:
            case 1:
            case 5:
                dir += "/FBA/states/";
                break;
            case 2:
                dir += "/FC/states/";
                break;
            case 3:
                dir += "/SFC/states/";
                break;
            case 4:
                dir += "/GBA/states/";
                break;
            case 6:
                dir += "/PSP/states/";
                break;
            default:
                break;
        }
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return dir;
    }

    public static String getShotCutPicPath(String statesPath,
                                           String gameId,
                                           int index) {
        // For example, statesPath ".../FC/states/", gameId "mario" and index 2 give
        // ".../FC/states/mario.pp2".
        return statesPath + gameId + ".pp" + index;
    }

    public static String getSlotFilePath(String statesPath,
                                         String gameId,
                                         int index) {
        // Matches the picture name except for ".ss", so slot 2 pairs with "mario.ss2".
        return statesPath + gameId + ".ss" + index;
    }
}
