package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.core.R;

import java.io.IOException;

/**
 * Puts the bundled ROM files (raw/roms, a zip) into a folder.
 */
public class RawFileCopier {
    public static void copy(Context context, String destPath) throws IOException {
        ZipUtils.unzipres(context, R.raw.roms, destPath, null);
    }
}
