package cn.elreza.ko.util;

import android.content.Context;

import java.io.File;

/**
 * Text file helpers; the bodies are FileSystemUtils'.
 */
public class FileUtils {
    public static String readFile(File file) {
        return FileSystemUtils.readFile(file);
    }

    /**
     * @return the text of an asset
     */
    public static String readText(Context context, String assetName) {
        return FileSystemUtils.readAssetsFile(context, assetName);
    }

    public static boolean writeText(String content, String dir, String name) {
        return FileSystemUtils.writeFile(content, dir, name, false);
    }
}
