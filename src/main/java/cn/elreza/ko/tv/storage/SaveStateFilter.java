/*
 * Accepts names ending in .pp or .ss plus one digit, so listFiles returns only save-state files;
 * null or empty names are rejected.
 */
package cn.elreza.ko.tv.storage;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 存档文件过滤
 */
public final class SaveStateFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        if (!TextUtils.isEmpty(filename)) {
            // "kof.ss0" matches; "kof.ss12" fails, since one digit must end the name.
            Pattern p = Pattern.compile(".+[.](pp|ss)[0-9]$");
            Matcher m = p.matcher(filename);
            return m.matches();
        } else {
            return false;
        }
    }
}
