package cn.elreza.gamepad.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file bundled at the root of the class path (e.g. "/config.dat") as UTF-8 text.
 */
public final class AssetFileUtils {

    private AssetFileUtils() {
    }

    public static String readString(String path) throws IOException {
        InputStream in = AssetFileUtils.class.getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(path);
        }
        try {
            return FileUtils.readStream(in);
        } finally {
            in.close();
        }
    }
}
