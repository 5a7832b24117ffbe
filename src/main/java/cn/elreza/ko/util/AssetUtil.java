package cn.elreza.ko.util;

import android.content.Context;

import java.io.IOException;

/**
 * Asset helpers.
 */
public class AssetUtil {
    /**
     * @return the names in an asset folder, empty if none
     */
    public static String[] list(Context context, String dir) {
        try {
            return context.getAssets().list(dir);
        } catch (IOException e) {
            return new String[0];
        }
    }

    public static String readText(Context context, String path) {
        return FileSystemUtils.readAssetsFile(context, path);
    }
}
