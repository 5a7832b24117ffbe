/*
 * Stores response bodies as files in the app cache directory, one per request, named by
 * Crypto.digest of the request's toString plus .cache. init must run first: until cacheDir is set,
 * read returns null, write does nothing and isExpired reports expired. The duration and the
 * directory are static and shared by every caller.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.Crypto;
import cn.elreza.ko.util.DateUtil;

import java.io.File;

public class ResponseCache {
    private static final Logger logger = Logger.getLogger(ResponseCache.class);
    private static String cacheDir;
    /**
     * One hour in milliseconds (60 × 60 × 1000); ApiCaller overwrites it in mode 2.
     */
    private static long cacheDuration = 3600000L;

    public static String read(ApiRequest apiRequest) {
        if (apiRequest != null && !TextUtils.isEmpty(cacheDir)) {
            String ri = apiRequest.toString();
            String file = String.format("%1$s.cache", Crypto.digest(ri));
            String text = CommonUtils.readFile(cacheDir, file);
            return text;
        }
        return null;
    }

    public static void setCacheDuration(long duration) {
        cacheDuration = duration;
    }

    public static void init(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath();
    }

    public static void write(ApiRequest apiRequest, String content) {
        if (apiRequest != null && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(cacheDir)) {
            String ri = apiRequest.toString();
            String file = String.format("%1$s.cache", Crypto.digest(ri));
            CommonUtils.writeFile(content, cacheDir, file);
        }
    }

    // mode 1: valid for the same day; mode 2: valid while younger than cacheDuration
    public static boolean isExpired(ApiRequest apiRequest, int mode) {
        // Any mode other than 1 or 2, or a missing file, counts as expired. Example for mode 2: a
        // file written 30 minutes ago is 1,800,000 ms old, within the 3,600,000 ms default, so it
        // is not expired.
        if (apiRequest == null || TextUtils.isEmpty(cacheDir)) {
            return true;
        }
        boolean expired = true;
        String ri = apiRequest.toString();
        String fullPath = cacheDir + "/" + String.format("%1$s.cache", Crypto.digest(ri));
        File cacheFile = new File(fullPath);
        if (cacheFile.exists()) {
            if (mode == 1) {
                if (DateUtil.formatDate(System.currentTimeMillis()).equals(DateUtil.formatDate(cacheFile.lastModified()))) {
                    expired = false;
                }
            } else if (mode == 2 && System.currentTimeMillis() - cacheFile.lastModified() <= cacheDuration) {
                expired = false;
            }
        }
        return expired;
    }
}
